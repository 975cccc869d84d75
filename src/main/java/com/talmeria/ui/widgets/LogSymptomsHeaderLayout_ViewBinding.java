/*
 * Looks up the nine views of the symptoms header by id, stores them in its package-private fields,
 * and clears them all on unbind. The one-argument constructor searches the header itself; the
 * two-argument one takes the views from another root.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogSymptomsHeaderLayout_ViewBinding implements Unbinder {
  private LogSymptomsHeaderLayout target;

  public LogSymptomsHeaderLayout_ViewBinding(LogSymptomsHeaderLayout target) {
    this(target, target);
  }

  public LogSymptomsHeaderLayout_ViewBinding(LogSymptomsHeaderLayout target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view is not of the requested
    // type. The quoted field name goes into that error message.
    target.ivWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'ivWeight'", ImageView.class);
    target.ivWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'ivWater'", ImageView.class);
    target.ivDiary = Utils.findRequiredViewAsType(source, R.id.iv_diary, "field 'ivDiary'", ImageView.class);
    target.tvWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_weight_title, "field 'tvWeightTitle'", TextView.class);
    target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
    target.tvWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_water_title, "field 'tvWaterTitle'", TextView.class);
    target.tvWaterDesc = Utils.findRequiredViewAsType(source, R.id.tv_water_desc, "field 'tvWaterDesc'", TextView.class);
    target.tvDiaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_diary_title, "field 'tvDiaryTitle'", TextView.class);
    target.tvDiaryDesc = Utils.findRequiredViewAsType(source, R.id.tv_diary_desc, "field 'tvDiaryDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read, checked and nulled before any field is cleared, so a repeated unbind
    // throws IllegalStateException and touches nothing.
    LogSymptomsHeaderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeight = null;
    target.ivWater = null;
    target.ivDiary = null;
    target.tvWeightTitle = null;
    target.tvWeightDesc = null;
    target.tvWaterTitle = null;
    target.tvWaterDesc = null;
    target.tvDiaryTitle = null;
    target.tvDiaryDesc = null;
  }
}
