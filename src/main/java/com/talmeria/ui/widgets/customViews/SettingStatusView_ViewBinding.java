/*
 * Binds the heading text and the three status rows of a SettingStatusView into its fields by id,
 * and nulls them on unbind. The rows are cast to SettingStatusItemView, so the layout must use
 * that class for those ids. A missing or mistyped view makes ButterKnife throw
 * IllegalStateException naming the field. Unbind may run once.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SettingStatusView_ViewBinding implements Unbinder {
  private SettingStatusView target;

  public SettingStatusView_ViewBinding(SettingStatusView target) {
    this(target, target);
  }

  public SettingStatusView_ViewBinding(SettingStatusView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.trackingMenstruation = Utils.findRequiredViewAsType(source, R.id.trackingMenstruation, "field 'trackingMenstruation'", SettingStatusItemView.class);
    target.wantToGetPregnant = Utils.findRequiredViewAsType(source, R.id.wantToGetPregnant, "field 'wantToGetPregnant'", SettingStatusItemView.class);
    target.pregnant = Utils.findRequiredViewAsType(source, R.id.pregnant, "field 'pregnant'", SettingStatusItemView.class);
  }

  @Override
  public void unbind() {
    SettingStatusView target = this.target;
    // Throws on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled.
    this.target = null;

    target.tvTitle = null;
    target.trackingMenstruation = null;
    target.wantToGetPregnant = null;
    target.pregnant = null;
  }
}
