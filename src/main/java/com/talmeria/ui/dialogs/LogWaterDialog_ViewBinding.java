/*
 * Binds LogWaterDialog's ten view fields from the inflated layout and nulls them all on unbind.
 * These are the save, settings and back buttons, the step controls, the water icon, the two labels
 * and the progress bar. Every id listed must exist in the layout with a compatible type, or
 * construction throws.
 */
package com.talmeria.ui.dialogs;

import com.talmeria.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogWaterDialog_ViewBinding implements Unbinder {
  private LogWaterDialog target;

  public LogWaterDialog_ViewBinding(LogWaterDialog target, View source) {
    this.target = target;

    // Each field is set independently, so the order of the lookups does not matter.
    target.btnSave = Utils.findRequiredViewAsType(source, com.talmeria.R.id.btnSave, "field 'btnSave'", Button.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, com.talmeria.R.id.btnSetting, "field 'btnSetting'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.talmeria.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDec = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ivDec, "field 'ivDec'", ImageView.class);
    target.ivInc = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ivInc, "field 'ivInc'", ImageView.class);
    target.ivWater = Utils.findRequiredViewAsType(source, com.talmeria.R.id.ivWater, "field 'ivWater'", ImageView.class);
    target.tvWaterLog = Utils.findRequiredViewAsType(source, com.talmeria.R.id.tvWaterLog, "field 'tvWaterLog'", TextView.class);
    target.tvWaterTotal = Utils.findRequiredViewAsType(source, com.talmeria.R.id.tvWaterTotal, "field 'tvWaterTotal'", TextView.class);
    // updateProgress and onLayoutReady both use this field, so this id must stay in the layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override public void unbind() {
    LogWaterDialog target = this.target;
    // Throws on a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view fields are null, so no click handler, updateLabels or updateProgress may
    // run later.
    target.btnSave = null;
    target.btnSetting = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.ivDec = null;
    target.ivInc = null;
    target.ivWater = null;
    target.tvWaterLog = null;
    target.tvWaterTotal = null;
    target.progressBar = null;
  }
}
