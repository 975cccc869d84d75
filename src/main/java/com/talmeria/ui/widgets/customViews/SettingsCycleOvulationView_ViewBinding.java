/*
 * Fills SettingsCycleOvulationView's bound fields. ButterKnife.bind(this) in that view finds this
 * class by its _ViewBinding name and runs the constructor, which looks up each child by id in
 * source, checks its type and writes it into the view's field. unbind reverses this by dropping
 * the target reference and nulling every field. findRequiredViewAsType throws
 * IllegalStateException when an id is absent or the type differs, so the layout and these ids have
 * to change together.
 */
package com.talmeria.ui.widgets.customViews;

import com.talmeria.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsCycleOvulationView_ViewBinding implements Unbinder {
  private SettingsCycleOvulationView target;

  @UiThread
  public SettingsCycleOvulationView_ViewBinding(SettingsCycleOvulationView target) {
    // The one-argument form searches the target's own children, which is what bind(this) relies on
    // after the layout is inflated into the view.
    this(target, target);
  }

  @UiThread
  public SettingsCycleOvulationView_ViewBinding(SettingsCycleOvulationView target, View source) {
    this.target = target;

    // The description id fills the field named title, which is where the view's initialize writes
    // the averages title.
    target.title = Utils.findRequiredViewAsType(source, R.id.description, "field 'title'", TextView.class);
    target.cycle_ovulation_explanation = Utils.findRequiredViewAsType(source, R.id.cycle_ovulation_explanation, "field 'cycle_ovulation_explanation'", TextView.class);
    target.settings_automatic_averages = Utils.findRequiredViewAsType(source, R.id.settings_automatic_averages, "field 'settings_automatic_averages'", SettingsRow.class);
    target.settings_period_length = Utils.findRequiredViewAsType(source, R.id.settings_period_length, "field 'settings_period_length'", SettingsRow.class);
    target.settings_cycle_length = Utils.findRequiredViewAsType(source, R.id.settings_cycle_length, "field 'settings_cycle_length'", SettingsRow.class);
    target.settings_ovulation_day = Utils.findRequiredViewAsType(source, R.id.settings_ovulation_day, "field 'settings_ovulation_day'", SettingsRow.class);
    target.settings_pms = Utils.findRequiredViewAsType(source, R.id.settings_pms, "field 'settings_pms'", SettingsRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCycleOvulationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.title = null;
    target.cycle_ovulation_explanation = null;
    target.settings_automatic_averages = null;
    target.settings_period_length = null;
    target.settings_cycle_length = null;
    target.settings_ovulation_day = null;
    target.settings_pms = null;
  }
}
