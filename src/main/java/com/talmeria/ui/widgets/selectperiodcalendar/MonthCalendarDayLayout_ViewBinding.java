/*
 * Binds the three view fields of a day cell to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MonthCalendarDayLayout_ViewBinding implements Unbinder {
  private MonthCalendarDayLayout target;

  public MonthCalendarDayLayout_ViewBinding(MonthCalendarDayLayout target) {
    // Uses the cell itself as the view to search, since it inflates its layout into itself.
    this(target, target);
  }

  public MonthCalendarDayLayout_ViewBinding(MonthCalendarDayLayout target, View source) {
    this.target = target;

    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.vTodayDivider = Utils.findRequiredView(source, R.id.vTodayDivider, "field 'vTodayDivider'");
  }

  @Override
  public void unbind() {
    MonthCalendarDayLayout target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvBg = null;
    target.tvDay = null;
    target.vTodayDivider = null;
  }
}
