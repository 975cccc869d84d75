/*
 * Looks up the settings screen's views by id in a given root and assigns them to
 * SettingsFragment's fields, then clears those fields again on unbind. Each lookup is required, so
 * a layout missing any of these ids fails at bind time rather than later with a null field.
 */
package com.talmeria.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.settingsRootLayout = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_root_layout, "field 'settingsRootLayout'", LinearLayout.class);
    target.settingsTotalPepcoin = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settingsTotalPepcoin, "field 'settingsTotalPepcoin'", TextView.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, com.talmeria.R.id.closeIcon, "field 'closeIcon'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, com.talmeria.R.id.settings_text, "field 'toolbarText'", TextView.class);
    target.logoutText = Utils.findRequiredViewAsType(source, com.talmeria.R.id.tv_logout, "field 'logoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference is dropped on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of its views once its view hierarchy is gone.
    target.recyclerView = null;
    target.settingsRootLayout = null;
    target.settingsTotalPepcoin = null;
    target.closeIcon = null;
    target.toolbarText = null;
    target.logoutText = null;
  }
}
