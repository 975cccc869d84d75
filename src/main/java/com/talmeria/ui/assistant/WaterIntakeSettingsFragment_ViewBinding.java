/*
 * Binds WaterIntakeSettingsFragment's six view fields to the views of its inflated layout. unbind
 * nulls them so the fragment stops holding views after its view is destroyed. The fragment passes
 * this binder to setUnbinder.
 */
package com.talmeria.ui.assistant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class WaterIntakeSettingsFragment_ViewBinding implements Unbinder {
  private WaterIntakeSettingsFragment target;

  @UiThread
  public WaterIntakeSettingsFragment_ViewBinding(WaterIntakeSettingsFragment target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view has a different type. Binding
    // therefore fails at once instead of leaving a field null.
    target.llWaterIntake = Utils.findRequiredViewAsType(source, R.id.llWaterIntake, "field 'llWaterIntake'", LinearLayout.class);
    target.llContainerVolume = Utils.findRequiredViewAsType(source, R.id.llContainerVolume, "field 'llContainerVolume'", LinearLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.tvWaterIntake = Utils.findRequiredViewAsType(source, R.id.tvWaterIntake, "field 'tvWaterIntake'", TextView.class);
    target.tvContainerVolume = Utils.findRequiredViewAsType(source, R.id.tvContainerVolume, "field 'tvContainerVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterIntakeSettingsFragment target = this.target;
    // unbind may run only once. Nulling target below makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWaterIntake = null;
    target.llContainerVolume = null;
    target.ibBack = null;
    target.btnSave = null;
    target.tvWaterIntake = null;
    target.tvContainerVolume = null;
  }
}
