package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills NotificationAlertDialog's seven view fields from an inflated layout and clears them again
 * on unbind.
 */
public class NotificationAlertDialog_ViewBinding implements Unbinder {
  private NotificationAlertDialog target;

  public NotificationAlertDialog_ViewBinding(NotificationAlertDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must hold all seven.
    target.flNotNow = Utils.findRequiredViewAsType(source, 2131362463, "field 'flNotNow'", FrameLayout.class);
    target.flDontShowAgain = Utils.findRequiredViewAsType(source, 2131362456, "field 'flDontShowAgain'", FrameLayout.class);
    target.btnOpenSetting = Utils.findRequiredViewAsType(source, 2131362124, "field 'btnOpenSetting'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363754, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, 2131363640, "field 'tvDesc'", TextView.class);
    target.tvNotNow = Utils.findRequiredViewAsType(source, 2131363685, "field 'tvNotNow'", TextView.class);
    target.tvDontShowAgain = Utils.findRequiredViewAsType(source, 2131363648, "field 'tvDontShowAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAlertDialog target = this.target;
    // Unbind works only once; a second call throws.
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
