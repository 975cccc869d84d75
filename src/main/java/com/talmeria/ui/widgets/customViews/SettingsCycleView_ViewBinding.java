/*
 * Fills SettingsCycleView's three bound fields when ButterKnife.bind(this) runs in that view, and
 * clears them on unbind. Each lookup is required, so a layout that lacks any of the three ids, or
 * holds the wrong view type under one, makes the constructor throw IllegalStateException.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingsCycleView_ViewBinding implements Unbinder {
  private SettingsCycleView target;

  @UiThread
  public SettingsCycleView_ViewBinding(SettingsCycleView target) {
    this(target, target);
  }

  @UiThread
  public SettingsCycleView_ViewBinding(SettingsCycleView target, View source) {
    this.target = target;

    target.settings_regl_cycle = Utils.findRequiredViewAsType(source, R.id.settings_regl_cycle, "field 'settings_regl_cycle'", SettingsRow.class);
    target.settings_circle_length = Utils.findRequiredViewAsType(source, R.id.settings_circle_length, "field 'settings_circle_length'", SettingsRow.class);
    // The id main_Text fills the field mainText, so renaming either side means changing this line.
    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_Text, "field 'mainText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCycleView target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings_regl_cycle = null;
    target.settings_circle_length = null;
    target.mainText = null;
  }
}
