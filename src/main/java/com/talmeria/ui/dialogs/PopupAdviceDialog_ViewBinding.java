/*
 * Connects a PopupAdviceDialog's annotated view fields to views under the dialog's root and
 * releases them on unbind. The constructor assigns eight fields by id, checking the type of all
 * but one. unbind nulls the same eight and throws if called a second time. shareImageView and the
 * non-view fields stay with the dialog itself.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.ui.widgets.AssistantItemView;

public class PopupAdviceDialog_ViewBinding implements Unbinder {
  private PopupAdviceDialog target;

  public PopupAdviceDialog_ViewBinding(PopupAdviceDialog target, View source) {
    this.target = target;

    target.assistantItemView = Utils.findRequiredViewAsType(source, com.talmeria.R.id.popup_advice_view, "field 'assistantItemView'", AssistantItemView.class);
    target.facebook = Utils.findRequiredViewAsType(source, com.talmeria.R.id.facebook, "field 'facebook'", ImageView.class);
    target.twitter = Utils.findRequiredViewAsType(source, com.talmeria.R.id.twitter, "field 'twitter'", ImageView.class);
    target.other = Utils.findRequiredViewAsType(source, com.talmeria.R.id.other, "field 'other'", ImageView.class);
    target.instagram = Utils.findRequiredViewAsType(source, com.talmeria.R.id.instagram, "field 'instagram'", ImageView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    // Uses the plain View lookup with the same numeric id as the field's annotation, so no type
    // check applies.
    target.popup_advice_layout = Utils.findRequiredView(source, 2131363219, "field 'popup_advice_layout'");
    target.share_layout = Utils.findRequiredViewAsType(source, com.talmeria.R.id.share_layout, "field 'share_layout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PopupAdviceDialog target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistantItemView = null;
    target.facebook = null;
    target.twitter = null;
    target.other = null;
    target.instagram = null;
    target.center = null;
    target.popup_advice_layout = null;
    target.share_layout = null;
  }
}
