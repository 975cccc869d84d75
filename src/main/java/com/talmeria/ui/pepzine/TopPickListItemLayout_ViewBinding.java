/*
 * Connects the six child views of a TopPickListItemLayout to its fields by resource id, and later
 * releases them through unbind.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class TopPickListItemLayout_ViewBinding implements Unbinder {
  private TopPickListItemLayout target;

  @UiThread
  public TopPickListItemLayout_ViewBinding(TopPickListItemLayout target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type ends the bind with an
    // exception that names the field in its message.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPickListItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so unbind runs once and a repeated call
    // throws IllegalStateException instead of touching the layout again.
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvReadTime = null;
    target.ivContent = null;
    target.llPremium = null;
    target.tvPremiumArticle = null;
  }
}
