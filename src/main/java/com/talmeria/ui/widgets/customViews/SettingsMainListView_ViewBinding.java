/*
 * Binds the settings menu view's fields to their child views by id and clears them again on
 * unbind. The one-argument constructor searches the target's own hierarchy, while the two-argument
 * form can search any source view. unbind may run only once.
 */
package com.talmeria.ui.widgets.customViews;

import com.talmeria.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsMainListView_ViewBinding implements Unbinder {
  private SettingsMainListView target;

  /**
   * Uses the target as its own source, which fits a view that inflated its layout into itself.
   */
  public SettingsMainListView_ViewBinding(SettingsMainListView target) {
    this(target, target);
  }

  public SettingsMainListView_ViewBinding(SettingsMainListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so each id
    // here must exist in the inflated layout. The quoted field name only feeds that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.description, "field 'title'", TextView.class);
    target.settingsReminder = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_reminder, "field 'settingsReminder'", SettingsRow.class);
    target.settingsCycleOvulation = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_cycle_and_ovulation, "field 'settingsCycleOvulation'", SettingsRow.class);
    target.settingsPasscode = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_passcode, "field 'settingsPasscode'", SettingsRow.class);
    target.settingsAppSettings = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_appsettings, "field 'settingsAppSettings'", SettingsRow.class);
    target.settingsHelpSupport = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_help_and_support, "field 'settingsHelpSupport'", SettingsRow.class);
  }

  @Override
  public void unbind() {
    SettingsMainListView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above fire on any later call.
    this.target = null;

    target.title = null;
    target.settingsReminder = null;
    target.settingsCycleOvulation = null;
    target.settingsPasscode = null;
    target.settingsAppSettings = null;
    target.settingsHelpSupport = null;
  }
}
