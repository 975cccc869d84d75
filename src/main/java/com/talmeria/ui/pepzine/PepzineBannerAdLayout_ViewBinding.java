/*
 * Binds and clears the two fields of PepzineBannerAdLayout. cvAd is looked up by the rowContainer
 * id and must be a CardView. Both lookups fail if the view is missing or of another type, and
 * unbind nulls both fields and throws if called twice.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepzineBannerAdLayout_ViewBinding implements Unbinder {
  private PepzineBannerAdLayout target;

  @UiThread
  public PepzineBannerAdLayout_ViewBinding(PepzineBannerAdLayout target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.cvAd = Utils.findRequiredViewAsType(source, R.id.rowContainer, "field 'cvAd'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineBannerAdLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.cvAd = null;
  }
}
