/*
 * Connects CreatePostBePremiumDialog to its layout for ButterKnife. The constructor finds two
 * frames, the premium button and four text views by id in the root view and stores them on the
 * dialog. unbind clears all seven fields.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CreatePostBePremiumDialog_ViewBinding implements Unbinder {
  private CreatePostBePremiumDialog target;

  public CreatePostBePremiumDialog_ViewBinding(CreatePostBePremiumDialog target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view is not of the
    // requested class. A layout change therefore shows up here rather than as a null field later.
    target.flCancel = Utils.findRequiredViewAsType(source, R.id.flCancelCreatePostBePremiumDialog, "field 'flCancel'", FrameLayout.class);
    target.flWatchAd = Utils.findRequiredViewAsType(source, R.id.flWatchAdCreatePostBePremiumDialog, "field 'flWatchAd'", FrameLayout.class);
    target.btnOpenPremium = Utils.findRequiredViewAsType(source, R.id.btnOpenPremiumCreatePostBePremiumDialog, "field 'btnOpenPremium'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancelCreatePostBePremiumDialog, "field 'tvCancel'", TextView.class);
    target.tvWatchAd = Utils.findRequiredViewAsType(source, R.id.tvWatchAdCreatePostBePremiumDialog, "field 'tvWatchAd'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePostBePremiumDialog target = this.target;
    // target is set to null on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCancel = null;
    target.flWatchAd = null;
    target.btnOpenPremium = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCancel = null;
    target.tvWatchAd = null;
  }
}
