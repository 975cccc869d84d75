/*
 * Binds a SubmitPepStoreDialog to its views. The constructor finds seven views under the given
 * root and assigns them to the dialog's fields. It also sends clicks on the coupon code text to
 * couponCodeOnClicked and clicks on the button to btnExcellentOnClick. unbind reverses this by
 * nulling the fields and removing both click listeners, and it may run only once per binding.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

public class SubmitPepStoreDialog_ViewBinding implements Unbinder {
  private SubmitPepStoreDialog target;

  /**
   * Raw view kept next to the typed dialog field, so unbind can still detach its listener after
   * that field is set to null.
   */
  private View viewTvCouponCode;

  private View viewBtnExcellent;

  public SubmitPepStoreDialog_ViewBinding(final SubmitPepStoreDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the dialog's
    // layout must contain all seven ids.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_congratulations, "field 'tvCongratulations'", AppCompatTextView.class);
    target.tvGiftVoucher = Utils.findRequiredViewAsType(source, R.id.tv_gift_voucher, "field 'tvGiftVoucher'", AppCompatTextView.class);
    target.tvYouAreWin = Utils.findRequiredViewAsType(source, R.id.tv_you_are_win, "field 'tvYouAreWin'", AppCompatTextView.class);
    target.tvYourCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_your_coupon_code, "field 'tvYourCouponCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_code, "field 'tvCouponCode' and method 'couponCodeOnClicked'");
    target.tvCouponCode = Utils.castView(view, R.id.tv_coupon_code, "field 'tvCouponCode'", AppCompatTextView.class);
    viewTvCouponCode = view;
    // A second click posted before the first is handled is dropped, so a fast double tap calls
    // couponCodeOnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.couponCodeOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_excellent, "field 'btnExcellent' and method 'btnExcellentOnClick'");
    target.btnExcellent = Utils.castView(view, R.id.btn_excellent, "field 'btnExcellent'", AppCompatButton.class);
    viewBtnExcellent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnExcellentOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitPepStoreDialog target = this.target;
    // The target field doubles as the bound flag; a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.tvCongratulations = null;
    target.tvGiftVoucher = null;
    target.tvYouAreWin = null;
    target.tvYourCouponCode = null;
    target.tvCouponCode = null;
    target.btnExcellent = null;

    // Removing the listeners drops their hold on the dialog, so these views no longer keep it
    // reachable.
    viewTvCouponCode.setOnClickListener(null);
    viewTvCouponCode = null;
    viewBtnExcellent.setOnClickListener(null);
    viewBtnExcellent = null;
  }
}
