/*
 * Finds the reminder block's three rows by id and assigns them to its public fields, throwing if
 * any row is missing or is not a SettingsRow. unbind clears the fields and may run only once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsReminderItemView_ViewBinding implements Unbinder {
  private SettingsReminderItemView target;

  public SettingsReminderItemView_ViewBinding(SettingsReminderItemView target) {
    // The view acts as its own search root.
    this(target, target);
  }

  public SettingsReminderItemView_ViewBinding(SettingsReminderItemView target, View source) {
    this.target = target;

    target.settings_reminder_text = Utils.findRequiredViewAsType(source, R.id.settings_reminder_text, "field 'settings_reminder_text'", SettingsRow.class);
    target.settings_reminder_enable_disable = Utils.findRequiredViewAsType(source, R.id.settings_reminder_enable_disable, "field 'settings_reminder_enable_disable'", SettingsRow.class);
    target.settings_reminder_time = Utils.findRequiredViewAsType(source, R.id.settings_reminder_time, "field 'settings_reminder_time'", SettingsRow.class);
  }

  @Override
  public void unbind() {
    SettingsReminderItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw.
    this.target = null;

    // With these fields cleared, a later initialize throws NullPointerException at its first row
    // call.
    target.settings_reminder_text = null;
    target.settings_reminder_enable_disable = null;
    target.settings_reminder_time = null;
  }
}
