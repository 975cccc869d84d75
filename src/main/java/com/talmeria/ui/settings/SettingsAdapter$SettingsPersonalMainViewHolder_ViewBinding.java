/*
 * Puts the SettingsPersonalMainView with id rootView into SettingsPersonalMainViewHolder.rootView,
 * and throws if it is absent or has another type.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsPersonalMainView;

public class SettingsAdapter$SettingsPersonalMainViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsPersonalMainViewHolder target;

  public SettingsAdapter$SettingsPersonalMainViewHolder_ViewBinding(
      SettingsAdapter.SettingsPersonalMainViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsPersonalMainView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsPersonalMainViewHolder target = this.target;
    // ButterKnife locates this class from the holder's binary name, so both names must stay in
    // step. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
