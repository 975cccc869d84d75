/*
 * Puts the SettingsReminderItemView with id rootView into
 * BaseReminderSingleStatusViewHolder.rootView, and throws if that view is absent or has another
 * type.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

public class SettingsAdapter$BaseReminderSingleStatusViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.BaseReminderSingleStatusViewHolder target;

  public SettingsAdapter$BaseReminderSingleStatusViewHolder_ViewBinding(
      SettingsAdapter.BaseReminderSingleStatusViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsReminderItemView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.BaseReminderSingleStatusViewHolder target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws. The holder's rootView
    // is then nulled so the holder lets go of the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
