/*
 * Butter Knife binder for PepzineContentItemLayout: on construction it assigns the seven @BindView
 * fields from source, and unbind sets them back to null. It is created through
 * ButterKnife.bind(this) in the layout's constructor, with the layout itself as source.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

import com.talmeria.ui.widgets.NetworkImageView;

public class PepzineContentItemLayout_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a repeated call.
   */
  private PepzineContentItemLayout target;

  @UiThread
  public PepzineContentItemLayout_ViewBinding(PepzineContentItemLayout target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here, with the quoted field name in the
    // message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tvReadTime, "field 'tvReadTime'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    target.tvPremiumArticle = Utils.findRequiredViewAsType(source, R.id.tvPremiumArticle, "field 'tvPremiumArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineContentItemLayout target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvReadTime = null;
    target.ivContent = null;
    target.llPremium = null;
    target.tvPremiumArticle = null;
  }
}
