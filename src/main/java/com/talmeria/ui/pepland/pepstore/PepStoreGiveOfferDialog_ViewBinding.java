/*
 * Binds the give-offer dialog's ten view fields to views looked up by id in a source view, and
 * sets them all back to null on unbind. Every lookup is required: ButterKnife throws an exception
 * naming the field when an id is missing or the view has another type. The target is held from the
 * constructor until unbind, and a second unbind is refused.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepStoreGiveOfferDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PepStoreGiveOfferDialog target;

  public PepStoreGiveOfferDialog_ViewBinding(PepStoreGiveOfferDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvLastOfferAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_last_offer_amount_title, "field 'tvLastOfferAmountTitle'", AppCompatTextView.class);
    target.tvYourOfferTitle = Utils.findRequiredViewAsType(source, R.id.tv_your_offer_title, "field 'tvYourOfferTitle'", AppCompatTextView.class);
    target.tvMostDownOfferAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_most_down_offer_amount_desc, "field 'tvMostDownOfferAmountDesc'", AppCompatTextView.class);
    // Bound as an AppCompatEditText, so the offer amount can be edited, unlike the text views
    // around it.
    target.tvYourOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_your_offer_amount, "field 'tvYourOfferAmount'", AppCompatEditText.class);
    target.tvLastOfferAmount = Utils.findRequiredViewAsType(source, R.id.tv_last_offer_amount, "field 'tvLastOfferAmount'", AppCompatTextView.class);
    target.btnGiveOffer = Utils.findRequiredViewAsType(source, R.id.btn_give_offer, "field 'btnGiveOffer'", AppCompatButton.class);
    // Both amount controls are image views, not buttons.
    target.btnAmountUp = Utils.findRequiredViewAsType(source, R.id.btn_amount_up, "field 'btnAmountUp'", AppCompatImageView.class);
    target.btnAmountDown = Utils.findRequiredViewAsType(source, R.id.btn_amount_down, "field 'btnAmountDown'", AppCompatImageView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are, so a repeated unbind hits the null check and
    // throws instead of running again.
    PepStoreGiveOfferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLastOfferAmountTitle = null;
    target.tvYourOfferTitle = null;
    target.tvMostDownOfferAmountDesc = null;
    target.tvYourOfferAmount = null;
    target.tvLastOfferAmount = null;
    target.btnGiveOffer = null;
    target.btnAmountUp = null;
    target.btnAmountDown = null;
    target.tvRemainingTime = null;
  }
}
