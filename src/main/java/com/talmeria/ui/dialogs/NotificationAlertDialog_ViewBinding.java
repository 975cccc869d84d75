/*
 * Connects a NotificationAlertDialog's view fields to the views of its layout, and later releases
 * them. The constructor looks up each required view by id and assigns it to the matching field.
 * unbind clears the same fields and can succeed only once per instance.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class NotificationAlertDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private NotificationAlertDialog target;

  public NotificationAlertDialog_ViewBinding(NotificationAlertDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated view type; if it does not,
    // the error names the quoted field.
    target.flNotNow = Utils.findRequiredViewAsType(source, R.id.flNotNow, "field 'flNotNow'", FrameLayout.class);
    target.flDontShowAgain = Utils.findRequiredViewAsType(source, R.id.flDontShowAgain, "field 'flDontShowAgain'", FrameLayout.class);
    target.btnOpenSetting = Utils.findRequiredViewAsType(source, R.id.btnOpenSetting, "field 'btnOpenSetting'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvNotNow = Utils.findRequiredViewAsType(source, R.id.tvNotNow, "field 'tvNotNow'", TextView.class);
    target.tvDontShowAgain = Utils.findRequiredViewAsType(source, R.id.tvDontShowAgain, "field 'tvDontShowAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flNotNow = null;
    target.flDontShowAgain = null;
    target.btnOpenSetting = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNotNow = null;
    target.tvDontShowAgain = null;
  }
}
