/*
 * Attaches and detaches the review layout's three views: construction looks each one up by id in
 * the source view and assigns it to the target's fields, and unbind clears them again.
 */
package com.talmeria.ui.widgets.wheel;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AdaptyPaywallProductLayout_ViewBinding implements Unbinder {
  private AdaptyPaywallProductLayout target;

  public AdaptyPaywallProductLayout_ViewBinding(AdaptyPaywallProductLayout target) {
    // When no separate source is given, the layout itself is searched for its child views.
    this(target, target);
  }

  public AdaptyPaywallProductLayout_ViewBinding(AdaptyPaywallProductLayout target, View source) {
    this.target = target;

    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.reviewRating = Utils.findRequiredViewAsType(source, R.id.review_rating, "field 'reviewRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    AdaptyPaywallProductLayout target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReview = null;
    target.tvUserName = null;
    target.reviewRating = null;
  }
}
