/*
 * Assigns the five annotated views of a PremiumContentDialog from its layout by id and type, and
 * clears them on unbind, which fails if repeated.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PremiumContentDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PremiumContentDialog target;

  public PremiumContentDialog_ViewBinding(PremiumContentDialog target, View source) {
    this.target = target;

    // Each of these ids must exist under source with the given type, or the lookup fails and names
    // the quoted field.
    target.flCancel = Utils.findRequiredViewAsType(source, R.id.flCancel, "field 'flCancel'", FrameLayout.class);
    target.btnOpenPremium = Utils.findRequiredViewAsType(source, R.id.btnOpenPremium, "field 'btnOpenPremium'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumContentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCancel = null;
    target.btnOpenPremium = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCancel = null;
  }
}
