/*
 * Puts the SettingsCycleOvulationView with id rootView into
 * SettingsCycleOvulationViewHolder.rootView. It throws when the view is missing or is not that
 * class.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsCycleOvulationView;

public class SettingsAdapter$SettingsCycleOvulationViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsCycleOvulationViewHolder target;

  public SettingsAdapter$SettingsCycleOvulationViewHolder_ViewBinding(
      SettingsAdapter.SettingsCycleOvulationViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsCycleOvulationView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsCycleOvulationViewHolder target = this.target;
    // Unbinding is allowed once. The holder's view field is nulled afterwards, and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
