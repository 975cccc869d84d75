/*
 * Fills AdaptyPaywallReviewLayout's comment, author and rating fields from a view tree and nulls
 * them again on unbind. Each field must find a view of the stated type under its id.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AdaptyPaywallReviewLayout_ViewBinding implements Unbinder {
  private AdaptyPaywallReviewLayout target;

  @UiThread
  public AdaptyPaywallReviewLayout_ViewBinding(AdaptyPaywallReviewLayout target) {
    // Using target as the source means the lookups search the layout's own inflated children.
    this(target, target);
  }

  @UiThread
  public AdaptyPaywallReviewLayout_ViewBinding(AdaptyPaywallReviewLayout target, View source) {
    this.target = target;

    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // The rating field must be a RatingBar, because setItem calls setRating on it.
    target.reviewRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'reviewRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdaptyPaywallReviewLayout target = this.target;
    // A cleared target marks the binding as used up, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReview = null;
    target.tvUserName = null;
    target.reviewRating = null;
  }
}
