/*
 * Puts the SettingsAppInfoView with id rootView into SettingsAppInfoViewHolder.rootView. The
 * quoted field name is used only in the exception message when the view cannot be found.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsAppInfoView;

public class SettingsAdapter$SettingsAppInfoViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsAppInfoViewHolder target;

  public SettingsAdapter$SettingsAppInfoViewHolder_ViewBinding(
      SettingsAdapter.SettingsAppInfoViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsAppInfoView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsAppInfoViewHolder target = this.target;
    // Once target is cleared, any later unbind call throws instead of nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
