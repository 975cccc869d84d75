/*
 * Fills four fields of SettingsReminderCoupleViewHolder from one source view: three
 * SettingsReminderItemView rows for the 7, 3 and 1 days before ids, plus the enclosing ViewGroup
 * as rootView. unbind nulls all four.
 */
package com.talmeria.ui.settings;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;

public class SettingsAdapter$SettingsReminderCoupleViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsReminderCoupleViewHolder target;

  public SettingsAdapter$SettingsReminderCoupleViewHolder_ViewBinding(
      SettingsAdapter.SettingsReminderCoupleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws on its own if its id is missing or has the wrong type, so a layout
    // without any one of the four rows fails at binding. The order of the lookups does not matter.
    target.view7 = Utils.findRequiredViewAsType(source, R.id.reminder_7_days_before, "field 'view7'", SettingsReminderItemView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.reminder_3_days_before, "field 'view3'", SettingsReminderItemView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.reminder_1_days_before, "field 'view1'", SettingsReminderItemView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsReminderCoupleViewHolder target = this.target;
    // A second unbind throws here, before any of the four fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view7 = null;
    target.view3 = null;
    target.view1 = null;
    target.rootView = null;
  }
}
