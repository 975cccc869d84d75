/*
 * Finds the views of PepStoreContentFragment by id and stores them in its fields. It also wires
 * the give-offer button, the coupon code text and the renew-last-offers text so that clicks call
 * the matching no-argument methods on the fragment. Those three clickable views are also held in
 * fields of this class, so unbind can still detach their listeners after it has cleared the
 * fragment's fields. unbind keeps a strict order: take the target, mark the bindings cleared, null
 * every view field, then remove the click listeners.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talmeria.R;

public class PepStoreContentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private PepStoreContentFragment target;

  /**
   * Kept here rather than read back from the fragment, because unbind nulls the fragment's
   * btnGiveOffer before removing this view's listener.
   */
  private View btnGiveOfferView;

  /**
   * Holds the coupon code view so its click listener can be removed during unbind.
   */
  private View tvCouponCodeView;

  /**
   * Holds the renew-last-offers view so its click listener can be removed during unbind.
   */
  private View renewLastOffersView;

  /**
   * The target is final so the anonymous click listeners below can call its methods.
   */
  public PepStoreContentFragment_ViewBinding(final PepStoreContentFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable views, so the view that gets the listener is the same
    // object cast into the fragment's field.
    View view;
    // Each quoted text names the field in the error raised when its view is missing or has another
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // For clickable views the error text names both the field and the method, since the view
    // serves both.
    view = Utils.findRequiredView(source, R.id.btn_give_offer, "field 'btnGiveOffer' and method 'giveOfferOnClick'");
    target.btnGiveOffer = Utils.castView(view, R.id.btn_give_offer, "field 'btnGiveOffer'", Button.class);
    btnGiveOfferView = view;
    // Clicks reach giveOfferOnClick through a debouncing listener that filters out rapid repeats;
    // the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveOfferOnClick();
      }
    });
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", AppCompatTextView.class);
    target.tvLastOffer = Utils.findRequiredViewAsType(source, R.id.tv_last_offer, "field 'tvLastOffer'", AppCompatTextView.class);
    target.fieldLastOffers = Utils.findRequiredViewAsType(source, R.id.field_last_offers, "field 'fieldLastOffers'", TextView.class);
    target.rvLastOffers = Utils.findRequiredViewAsType(source, R.id.rv_last_offers, "field 'rvLastOffers'", RecyclerView.class);
    target.flWonCouponCode = Utils.findRequiredViewAsType(source, R.id.fl_won_coupon_code, "field 'flWonCouponCode'", FrameLayout.class);
    target.llGiveOffer = Utils.findRequiredViewAsType(source, R.id.ll_give_offer, "field 'llGiveOffer'", LinearLayout.class);
    target.tvDescYourCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_desc_your_coupon_code, "field 'tvDescYourCouponCode'", AppCompatTextView.class);
    // The coupon code text is both stored in a field and made clickable, calling
    // couponCodeClicked.
    view = Utils.findRequiredView(source, R.id.tv_coupon_code, "field 'tvCouponCode' and method 'couponCodeClicked'");
    target.tvCouponCode = Utils.castView(view, R.id.tv_coupon_code, "field 'tvCouponCode'", AppCompatTextView.class);
    tvCouponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponCodeClicked();
      }
    });
    target.tvPepStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_pepstore_title, "field 'tvPepStoreTitle'", AppCompatTextView.class);
    target.tvLastOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_offer_amount, "field 'tvLastOfferAmount'", AppCompatTextView.class);
    // These views are looked up like the others; which of them are shown is left to the fragment.
    target.clAuctionIsFinished = Utils.findRequiredViewAsType(source, R.id.cl_auction_is_finished, "field 'clAuctionIsFinished'", ConstraintLayout.class);
    target.tvAuctionFinishedTitle = Utils.findRequiredViewAsType(source, R.id.tv_auction_finished_title, "field 'tvAuctionFinishedTitle'", AppCompatTextView.class);
    target.tvAuctionFinishedSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_auction_finished_subtitle, "field 'tvAuctionFinishedSubtitle'", AppCompatTextView.class);
    target.tvWinningOfferDesc = Utils.findRequiredViewAsType(source, R.id.tv_winning_offer_desc, "field 'tvWinningOfferDesc'", AppCompatTextView.class);
    target.tvWinningOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_winning_offer_amount, "field 'tvWinningOfferAmount'", AppCompatTextView.class);
    target.llLastOffersTitle = Utils.findRequiredViewAsType(source, R.id.ll_last_offers_title, "field 'llLastOffersTitle'", LinearLayout.class);
    // The renew-last-offers text is stored and made clickable, calling renewLastOffersClicked.
    view = Utils.findRequiredView(source, R.id.renew_last_offers, "field 'renewLastOffers' and method 'renewLastOffersClicked'");
    target.renewLastOffers = Utils.castView(view, R.id.renew_last_offers, "field 'renewLastOffers'", AppCompatTextView.class);
    renewLastOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renewLastOffersClicked();
      }
    });
    target.tvUserTotalPepcoinTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_total_pepcoin_title, "field 'tvUserTotalPepcoinTitle'", AppCompatTextView.class);
    target.tvUserTotalPepcoin = Utils.findRequiredViewAsType(source, R.id.tv_user_total_pepcoin, "field 'tvUserTotalPepcoin'", AppCompatTextView.class);
    target.ivBeFirstOffer = Utils.findRequiredViewAsType(source, R.id.iv_be_first_offer, "field 'ivBeFirstOffer'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeated
    // unbind throws before touching views.
    PepStoreContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field that the constructor set on the fragment is nulled here.
    target.webView = null;
    target.toolbarImage = null;
    target.collapsingToolbarLayout = null;
    target.btnGiveOffer = null;
    target.tvRemainingTime = null;
    target.tvLastOffer = null;
    target.fieldLastOffers = null;
    target.rvLastOffers = null;
    target.flWonCouponCode = null;
    target.llGiveOffer = null;
    target.tvDescYourCouponCode = null;
    target.tvCouponCode = null;
    target.tvPepStoreTitle = null;
    target.tvLastOfferAmount = null;
    target.clAuctionIsFinished = null;
    target.tvAuctionFinishedTitle = null;
    target.tvAuctionFinishedSubtitle = null;
    target.tvWinningOfferDesc = null;
    target.tvWinningOfferAmount = null;
    target.llLastOffersTitle = null;
    target.renewLastOffers = null;
    target.tvUserTotalPepcoinTitle = null;
    target.tvUserTotalPepcoin = null;
    target.ivBeFirstOffer = null;

    // Listeners come off the views held by this class; each reference is then dropped.
    btnGiveOfferView.setOnClickListener(null);
    btnGiveOfferView = null;
    tvCouponCodeView.setOnClickListener(null);
    tvCouponCodeView = null;
    renewLastOffersView.setOnClickListener(null);
    renewLastOffersView = null;
  }
}
