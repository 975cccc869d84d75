/*
 * Puts the SettingsProfileMainView with id rootView into SettingsProfileMainViewHolder.rootView,
 * and throws if the view is missing or is not that class.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsProfileMainView;

public class SettingsAdapter$SettingsProfileMainViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsProfileMainViewHolder target;

  public SettingsAdapter$SettingsProfileMainViewHolder_ViewBinding(
      SettingsAdapter.SettingsProfileMainViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsProfileMainView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsProfileMainViewHolder target = this.target;
    // Clearing target makes unbind one-shot. The holder's rootView is nulled, and a later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
