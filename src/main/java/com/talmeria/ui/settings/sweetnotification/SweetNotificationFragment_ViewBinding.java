/*
 * ButterKnife binding for SweetNotificationFragment. It sets the recycler view and switch from the
 * layout and clears both fields on unbind.
 */
package com.talmeria.ui.settings.sweetnotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.suke.widget.SwitchButton;

public class SweetNotificationFragment_ViewBinding implements Unbinder {
  private SweetNotificationFragment target;

  public SweetNotificationFragment_ViewBinding(SweetNotificationFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sweet_notifications_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SweetNotificationFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.notificationSwitch = null;
  }
}
