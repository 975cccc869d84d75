/*
 * Puts the SettingStatusView with id statusView into SettingStatusViewHolder.statusView, and
 * throws if it is absent or has another type.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingStatusView;

public class SettingsAdapter$SettingStatusViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingStatusViewHolder target;

  public SettingsAdapter$SettingStatusViewHolder_ViewBinding(
      SettingsAdapter.SettingStatusViewHolder target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", SettingStatusView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingStatusViewHolder target = this.target;
    // ButterKnife finds this class by the holder's binary name plus _ViewBinding, so renaming
    // either breaks binding. A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
  }
}
