/*
 * Looks up the personal settings view's heading and three rows by id, assigns them to its fields,
 * and nulls those fields on unbind. A missing or wrongly typed view makes construction throw, and
 * a second unbind throws as well.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsPersonalMainView_ViewBinding implements Unbinder {
  private SettingsPersonalMainView target;

  public SettingsPersonalMainView_ViewBinding(SettingsPersonalMainView target) {
    // Self-sourced binding for a view that inflated its own layout.
    this(target, target);
  }

  public SettingsPersonalMainView_ViewBinding(SettingsPersonalMainView target, View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.settings_name = Utils.findRequiredViewAsType(source, R.id.settings_name, "field 'settings_name'", SettingsRow.class);
    target.settings_address = Utils.findRequiredViewAsType(source, R.id.settings_address, "field 'settings_address'", SettingsRow.class);
    target.settings_birthday = Utils.findRequiredViewAsType(source, R.id.settings_birthday, "field 'settings_birthday'", SettingsRow.class);
  }

  @Override
  public void unbind() {
    SettingsPersonalMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.title1 = null;
    target.settings_name = null;
    target.settings_address = null;
    target.settings_birthday = null;
  }
}
