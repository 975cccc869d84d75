/*
 * Assigns ShareChoiceDialog's two option layouts and cancel card from the given view by id, with
 * findRequiredViewAsType throwing when a view is missing or has another type. unbind clears the
 * target reference first, then the fields, so a second call throws IllegalStateException.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ShareChoiceDialog_ViewBinding implements Unbinder {
  private ShareChoiceDialog target;

  public ShareChoiceDialog_ViewBinding(ShareChoiceDialog target, View source) {
    this.target = target;

    target.shareWithContacts = Utils.findRequiredViewAsType(source, R.id.share_contacts_dialog_layout, "field 'shareWithContacts'", LinearLayout.class);
    target.shareWithText = Utils.findRequiredViewAsType(source, R.id.share_dialog_layout, "field 'shareWithText'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel_card_view, "field 'cancel'", CardView.class);
  }

  @Override
  public void unbind() {
    ShareChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWithContacts = null;
    target.shareWithText = null;
    target.cancel = null;
  }
}
