/*
 * Binds the root, the title and the six week-row fields of the month layout to views found by id
 * in the inflated layout, and clears them again on unbind.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MonthCalendarLayout_ViewBinding implements Unbinder {
  private MonthCalendarLayout target;

  public MonthCalendarLayout_ViewBinding(MonthCalendarLayout target) {
    this(target, target);
  }

  /**
   * Each lookup checks the type, so an id that points to a view of another class fails here rather
   * than at first use.
   */
  public MonthCalendarLayout_ViewBinding(MonthCalendarLayout target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The six rows are bound in order from first to sixth, matching the week numbers 1 to 6 that
    // the month layout reads.
    target.wlFirst = Utils.findRequiredViewAsType(source, R.id.wlFirst, "field 'wlFirst'", MonthCalendarWeekLayout.class);
    target.wlSecond = Utils.findRequiredViewAsType(source, R.id.wlSecond, "field 'wlSecond'", MonthCalendarWeekLayout.class);
    target.wlThird = Utils.findRequiredViewAsType(source, R.id.wlThird, "field 'wlThird'", MonthCalendarWeekLayout.class);
    target.wlFourth = Utils.findRequiredViewAsType(source, R.id.wlFourth, "field 'wlFourth'", MonthCalendarWeekLayout.class);
    target.wlFifth = Utils.findRequiredViewAsType(source, R.id.wlFifth, "field 'wlFifth'", MonthCalendarWeekLayout.class);
    target.wlSixth = Utils.findRequiredViewAsType(source, R.id.wlSixth, "field 'wlSixth'", MonthCalendarWeekLayout.class);
  }

  @Override
  public void unbind() {
    MonthCalendarLayout target = this.target;
    // Throws on a second call, because the target reference is cleared before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so the layout holds no view references
    // after unbinding.
    target.rlRoot = null;
    target.tvTitle = null;
    target.wlFirst = null;
    target.wlSecond = null;
    target.wlThird = null;
    target.wlFourth = null;
    target.wlFifth = null;
    target.wlSixth = null;
  }
}
