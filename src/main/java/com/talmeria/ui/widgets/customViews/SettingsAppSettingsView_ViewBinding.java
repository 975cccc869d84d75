/*
 * Binds the seven settings rows of a SettingsAppSettingsView into its fields by id, each cast to
 * SettingsRow, and nulls them on unbind. The lookups are required, so a missing id or a view of
 * another class makes ButterKnife throw IllegalStateException naming the field. The order of
 * lookups does not matter, because each field is assigned on its own. Unbind clears only the
 * fields. It leaves in place the click and switch listeners that the view attached to the rows. It
 * may run once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsAppSettingsView_ViewBinding implements Unbinder {
  private SettingsAppSettingsView target;

  /**
   * The target view serves as its own search root.
   */
  public SettingsAppSettingsView_ViewBinding(SettingsAppSettingsView target) {
    this(target, target);
  }

  public SettingsAppSettingsView_ViewBinding(SettingsAppSettingsView target, View source) {
    this.target = target;

    target.settings_change_language = Utils.findRequiredViewAsType(source, R.id.settings_change_language, "field 'settings_change_language'", SettingsRow.class);
    target.settings_sound = Utils.findRequiredViewAsType(source, R.id.settings_sound, "field 'settings_sound'", SettingsRow.class);
    target.settings_haptic_feedback = Utils.findRequiredViewAsType(source, R.id.settings_haptic_feedback, "field 'settings_haptic_feedback'", SettingsRow.class);
    target.settings_restore_in_app = Utils.findRequiredViewAsType(source, R.id.settings_restore_in_app, "field 'settings_restore_in_app'", SettingsRow.class);
    target.settings_reset_all_data = Utils.findRequiredViewAsType(source, R.id.settings_reset_all_data, "field 'settings_reset_all_data'", SettingsRow.class);
    target.settings_delete_user = Utils.findRequiredViewAsType(source, R.id.settings_delete_user, "field 'settings_delete_user'", SettingsRow.class);
    target.settings_blocked_users = Utils.findRequiredViewAsType(source, R.id.settings_blocked_users, "field 'settings_blocked_users'", SettingsRow.class);
  }

  @Override
  public void unbind() {
    SettingsAppSettingsView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, and the rows are then cleared.
    this.target = null;

    target.settings_change_language = null;
    target.settings_sound = null;
    target.settings_haptic_feedback = null;
    target.settings_restore_in_app = null;
    target.settings_reset_all_data = null;
    target.settings_delete_user = null;
    target.settings_blocked_users = null;
  }
}
