package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the dialog's views to its fields when constructed and clears them in unbind; each instance
 * serves one target.
 */
public class PepStoreGiveOfferDialog_ViewBinding implements Unbinder {
  private PepStoreGiveOfferDialog target;

  /**
   * Every lookup is required, so a layout missing one of these ids, or holding a view of another
   * type, fails here instead of leaving a null field. tvYourOfferAmount is an editable field
   * despite its tv prefix.
   */
  public PepStoreGiveOfferDialog_ViewBinding(PepStoreGiveOfferDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363219, "field 'tvTitle'", AppCompatTextView.class);
    target.tvLastOfferAmountTitle = Utils.findRequiredViewAsType(source, 2131363191, "field 'tvLastOfferAmountTitle'", AppCompatTextView.class);
    target.tvYourOfferTitle = Utils.findRequiredViewAsType(source, 2131363237, "field 'tvYourOfferTitle'", AppCompatTextView.class);
    target.tvMostDownOfferAmountDesc = Utils.findRequiredViewAsType(source, 2131363194, "field 'tvMostDownOfferAmountDesc'", AppCompatTextView.class);
    target.tvYourOfferAmount = Utils.findRequiredViewAsType(source, 2131363236, "field 'tvYourOfferAmount'", AppCompatEditText.class);
    target.tvLastOfferAmount = Utils.findRequiredViewAsType(source, 2131363190, "field 'tvLastOfferAmount'", AppCompatTextView.class);
    target.btnGiveOffer = Utils.findRequiredViewAsType(source, 2131362016, "field 'btnGiveOffer'", AppCompatButton.class);
    target.btnAmountUp = Utils.findRequiredViewAsType(source, 2131362011, "field 'btnAmountUp'", AppCompatImageView.class);
    target.btnAmountDown = Utils.findRequiredViewAsType(source, 2131362010, "field 'btnAmountDown'", AppCompatImageView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, 2131363216, "field 'tvRemainingTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PepStoreGiveOfferDialog target = this.target;
    // unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so any later call hits the check above.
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
