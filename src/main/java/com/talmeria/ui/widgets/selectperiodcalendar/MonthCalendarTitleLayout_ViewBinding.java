/*
 * Binds the seven weekday label fields of the title row to views found by id, and clears them
 * again on unbind.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MonthCalendarTitleLayout_ViewBinding implements Unbinder {
  private MonthCalendarTitleLayout target;

  public MonthCalendarTitleLayout_ViewBinding(MonthCalendarTitleLayout target) {
    this(target, target);
  }

  /**
   * Looks up each label by id within source and checks that it is a TextView, so a missing or
   * mistyped view fails as soon as binding runs.
   */
  public MonthCalendarTitleLayout_ViewBinding(MonthCalendarTitleLayout target, View source) {
    this.target = target;

    // The labels are bound in the same order that fill later writes the weekday names, from the
    // first label to the seventh.
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tvThird, "field 'tvThird'", TextView.class);
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tvFourth, "field 'tvFourth'", TextView.class);
    target.tvFifth = Utils.findRequiredViewAsType(source, R.id.tvFifth, "field 'tvFifth'", TextView.class);
    target.tvSixth = Utils.findRequiredViewAsType(source, R.id.tvSixth, "field 'tvSixth'", TextView.class);
    target.tvSeventh = Utils.findRequiredViewAsType(source, R.id.tvSeventh, "field 'tvSeventh'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthCalendarTitleLayout target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all seven labels, matching the seven lookups in the constructor, so nothing still
    // points at the old views.
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThird = null;
    target.tvFourth = null;
    target.tvFifth = null;
    target.tvSixth = null;
    target.tvSeventh = null;
  }
}
