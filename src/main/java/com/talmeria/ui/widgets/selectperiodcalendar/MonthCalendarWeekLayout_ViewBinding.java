/*
 * Fills and clears the seven day-cell fields of a MonthCalendarWeekLayout. It looks each id up in
 * a source view and casts the result to MonthCalendarDayLayout; unbind returns the fields to null
 * and may run only once.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MonthCalendarWeekLayout_ViewBinding implements Unbinder {
    private MonthCalendarWeekLayout target;

    public MonthCalendarWeekLayout_ViewBinding(MonthCalendarWeekLayout target) {
        // With one argument, the week row is both the owner of the fields and the view searched
        // for the ids.
        this(target, target);
    }

    public MonthCalendarWeekLayout_ViewBinding(MonthCalendarWeekLayout target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type, so a layout that lacks any of the seven cells stops binding here.
        target.dlFirst = Utils.findRequiredViewAsType(source, R.id.dlFirst, "field 'dlFirst'", MonthCalendarDayLayout.class);
        target.dlSecond = Utils.findRequiredViewAsType(source, R.id.dlSecond, "field 'dlSecond'", MonthCalendarDayLayout.class);
        target.dlThird = Utils.findRequiredViewAsType(source,
                R.id.dlThird, "field 'dlThird'", MonthCalendarDayLayout.class);
        target.dlFourth = Utils.findRequiredViewAsType(source, R.id.dlFourth, "field 'dlFourth'", MonthCalendarDayLayout.class);
        target.dlFifth = Utils.findRequiredViewAsType(source, R.id.dlFifth, "field 'dlFifth'", MonthCalendarDayLayout.class);
        target.dlSixth = Utils.findRequiredViewAsType(source, R.id.dlSixth, "field 'dlSixth'", MonthCalendarDayLayout.class);
        target.dlSeventh = Utils.findRequiredViewAsType(source,
                R.id.dlSeventh, "field 'dlSeventh'", MonthCalendarDayLayout.class);
    }

    @Override
    public void unbind() {
        MonthCalendarWeekLayout target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dlFirst = null;
        target.dlSecond = null;
        target.dlThird = null;
        target.dlFourth = null;
        target.dlFifth = null;
        target.dlSixth = null;
        target.dlSeventh = null;
    }
}
