/*
 * Puts the SettingsAppSettingsView with id rootView into SettingsAppSettingsViewHolder.rootView,
 * and throws if the layout lacks it or holds another type there.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsAppSettingsView;

public class SettingsAdapter$SettingsAppSettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsAppSettingsViewHolder target;

  public SettingsAdapter$SettingsAppSettingsViewHolder_ViewBinding(
      SettingsAdapter.SettingsAppSettingsViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsAppSettingsView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsAppSettingsViewHolder target = this.target;
    // After the first unbind, target stays null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
