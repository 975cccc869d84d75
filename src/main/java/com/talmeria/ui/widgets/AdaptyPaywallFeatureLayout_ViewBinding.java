/*
 * Fills AdaptyPaywallFeatureLayout's two text view fields from a view tree and clears them again
 * on unbind. With the one-argument constructor, the layout searches its own children, which is the
 * case ButterKnife.bind(this) on a view uses.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AdaptyPaywallFeatureLayout_ViewBinding implements Unbinder {
  private AdaptyPaywallFeatureLayout target;

  @UiThread
  public AdaptyPaywallFeatureLayout_ViewBinding(AdaptyPaywallFeatureLayout target) {
    this(target, target);
  }

  @UiThread
  public AdaptyPaywallFeatureLayout_ViewBinding(AdaptyPaywallFeatureLayout target, View source) {
    // target is stored first so that unbind can later reach the same fields.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdaptyPaywallFeatureLayout target = this.target;
    // Nulling target below makes the binding single-use, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
