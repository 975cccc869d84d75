/*
 * Puts the SettingsHeaderView with id settings_header_view into
 * SettingsHeaderViewHolder.settingsHeaderView, and throws if it is absent or of another type.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsHeaderView;

public class SettingsAdapter$SettingsHeaderViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsHeaderViewHolder target;

  public SettingsAdapter$SettingsHeaderViewHolder_ViewBinding(
      SettingsAdapter.SettingsHeaderViewHolder target, View source) {
    this.target = target;

    target.settingsHeaderView = Utils.findRequiredViewAsType(source, R.id.settings_header_view, "field 'settingsHeaderView'", SettingsHeaderView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsHeaderViewHolder target = this.target;
    // Because target is nulled before the field, a second unbind hits this check and throws rather
    // than reaching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsHeaderView = null;
  }
}
