/*
 * Puts the SettingsMainListView with id rootView into SettingsMainListViewHolder.rootView, and
 * throws if the layout lacks it or it is the wrong class.
 */
package com.talmeria.ui.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsMainListView;

public class SettingsAdapter$SettingsMainListViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsMainListViewHolder target;

  public SettingsAdapter$SettingsMainListViewHolder_ViewBinding(
      SettingsAdapter.SettingsMainListViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", SettingsMainListView.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsMainListViewHolder target = this.target;
    // unbind works once. It nulls target and the holder's rootView, and a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
