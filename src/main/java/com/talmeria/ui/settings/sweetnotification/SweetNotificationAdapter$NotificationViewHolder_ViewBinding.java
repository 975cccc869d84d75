/*
 * ButterKnife binding for a notification row. It sets the holder's date and text views from the
 * row view and clears them on unbind.
 */
package com.talmeria.ui.settings.sweetnotification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SweetNotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private SweetNotificationAdapter.NotificationViewHolder target;

  public SweetNotificationAdapter$NotificationViewHolder_ViewBinding(
      SweetNotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.notification is missing from the row layout or is not a TextView.
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    SweetNotificationAdapter.NotificationViewHolder target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification = null;
    target.date = null;
  }
}
