/*
 * Puts the SettingsReminderMainView with id rootView into SettingsReminderMainViewHolder.rootView,
 * and throws if it is absent or has another type.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsReminderMainView;

public class SettingsAdapter$SettingsReminderMainViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsReminderMainViewHolder target;

  public SettingsAdapter$SettingsReminderMainViewHolder_ViewBinding(
      SettingsAdapter.SettingsReminderMainViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsReminderMainView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsReminderMainViewHolder target = this.target;
    // Once target is nulled, the next unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
