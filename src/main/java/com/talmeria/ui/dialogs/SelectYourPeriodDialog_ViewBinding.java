/*
 * Assigns SelectYourPeriodDialog's four view fields from the given view by id;
 * findRequiredViewAsType throws when a view is missing or has another type. unbind sets those
 * fields back to null.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.selectperiodcalendar.SelectPeriodCalendarLayout;

public class SelectYourPeriodDialog_ViewBinding implements Unbinder {
  private SelectYourPeriodDialog target;

  public SelectYourPeriodDialog_ViewBinding(SelectYourPeriodDialog target, View source) {
    this.target = target;

    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", SelectPeriodCalendarLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.tvSelectYourPeriod = Utils.findRequiredViewAsType(source, R.id.tv_select_your_period, "field 'tvSelectYourPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectYourPeriodDialog target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarLayout = null;
    target.tvToday = null;
    target.btnNext = null;
    target.tvSelectYourPeriod = null;
  }
}
