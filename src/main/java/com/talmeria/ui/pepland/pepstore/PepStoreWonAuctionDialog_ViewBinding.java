/*
 * Connects the dialog's six annotated view fields to the inflated layout, and wires the coupon
 * text and the button to their click methods. The two clickable views are also kept in fields, so
 * unbind can remove their listeners before dropping them. unbind may run only once: the target is
 * cleared first, so a second call throws.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepStoreWonAuctionDialog_ViewBinding implements Unbinder {
    private PepStoreWonAuctionDialog target;

    private View couponCodeView;

    private View excellentButtonView;

    public PepStoreWonAuctionDialog_ViewBinding(PepStoreWonAuctionDialog target, View source) {
        this.target = target;

        target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_congratulations, "field 'tvCongratulations'", AppCompatTextView.class);
        target.tvGiftVoucher = Utils.findRequiredViewAsType(source, R.id.tv_gift_voucher, "field 'tvGiftVoucher'", AppCompatTextView.class);
        target.tvYouAreWin = Utils.findRequiredViewAsType(source, R.id.tv_you_are_win, "field 'tvYouAreWin'", AppCompatTextView.class);
        target.tvYourCouponCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_your_coupon_code_title, "field 'tvYourCouponCodeTitle'", AppCompatTextView.class);
        // Found as a plain View first, so the same reference can be cast into the field and also
        // given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_coupon_code, "field 'tvCouponCode' and method 'couponCodeOnClicked'");
        target.tvCouponCode = Utils.castView(view, R.id.tv_coupon_code, "field 'tvCouponCode'", AppCompatTextView.class);
        couponCodeView = view;
        // DebouncingOnClickListener drops any further click that arrives before the current one
        // has been handled, so a quick double tap copies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.couponCodeOnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_excellent, "field 'btnExcellent' and method 'excellentButtonClicked'");
        target.btnExcellent = Utils.castView(view, R.id.btn_excellent, "field 'btnExcellent'", AppCompatButton.class);
        excellentButtonView = view;
        // Debounced the same way, so a double tap on the button calls dismiss only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.excellentButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PepStoreWonAuctionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCongratulations = null;
        target.tvGiftVoucher = null;
        target.tvYouAreWin = null;
        target.tvYourCouponCodeTitle = null;
        target.tvCouponCode = null;
        target.btnExcellent = null;

        // The listeners are removed so the views no longer point back to the dialog after it is
        // released.
        couponCodeView.setOnClickListener(null);
        couponCodeView = null;
        excellentButtonView.setOnClickListener(null);
        excellentButtonView = null;
    }
}
