/*
 * Fills WatchAdLayout's six view fields by id from a source view and clears them again in unbind.
 * Each lookup is required and type-checked, so a missing or wrongly typed view fails at bind time,
 * not at first use.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class WatchAdLayout_ViewBinding implements Unbinder {
  private WatchAdLayout target;

  @UiThread
  public WatchAdLayout_ViewBinding(WatchAdLayout target, View source) {
    this.target = target;

    target.flWatchAd = Utils.findRequiredViewAsType(source, R.id.fl_watch_ad, "field 'flWatchAd'", FrameLayout.class);
    target.cvPepCoin = Utils.findRequiredViewAsType(source, R.id.cv_pep_coin, "field 'cvPepCoin'", FrameLayout.class);
    target.ivGiftCoin = Utils.findRequiredViewAsType(source, R.id.iv_gift_coin, "field 'ivGiftCoin'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    target.tvBecomePremium = Utils.findRequiredViewAsType(source, R.id.tv_become_premium, "field 'tvBecomePremium'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchAdLayout target = this.target;
    // A second unbind throws, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binder no longer holds the layout.
    this.target = null;

    // The layout's view fields are nulled, and any later access to them fails.
    target.flWatchAd = null;
    target.cvPepCoin = null;
    target.ivGiftCoin = null;
    target.ivPlay = null;
    target.tvButtonText = null;
    target.tvBecomePremium = null;
  }
}
