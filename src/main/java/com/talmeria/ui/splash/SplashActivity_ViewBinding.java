/*
 * Looks up the splash screen's title text and logo image in the inflated view and assigns them to
 * the activity's fields, and unbind clears them again. Both lookups are required, so a missing
 * view id fails binding.
 */
package com.talmeria.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivOrkid = Utils.findRequiredViewAsType(source, R.id.iv_orkidLogo, "field 'ivOrkid'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivOrkid = null;
  }
}
