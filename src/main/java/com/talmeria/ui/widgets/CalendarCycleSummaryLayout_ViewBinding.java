/*
 * Binds the eight TextView fields of CalendarCycleSummaryLayout to their view ids and clears them
 * again on unbind. Construction looks up each id under the source view through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. unbind
 * nulls the same fields and can run only once per binding.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CalendarCycleSummaryLayout_ViewBinding implements Unbinder {
    private CalendarCycleSummaryLayout target;

    public CalendarCycleSummaryLayout_ViewBinding(CalendarCycleSummaryLayout target) {
        // The layout is its own root, so the ids are searched among the view's own children.
        this(target, target);
    }

    public CalendarCycleSummaryLayout_ViewBinding(CalendarCycleSummaryLayout target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLastPeriod = Utils.findRequiredViewAsType(source, R.id.tv_last_period, "field 'tvLastPeriod'", TextView.class);
        target.tvLastPeriodStartDate = Utils.findRequiredViewAsType(source, R.id.tv_last_period_start_date, "field 'tvLastPeriodStartDate'", TextView.class);
        target.tvLastPeriodDay = Utils.findRequiredViewAsType(source, R.id.tv_last_period_day, "field 'tvLastPeriodDay'", TextView.class);
        target.tvPeriodLengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_period_length_title, "field 'tvPeriodLengthTitle'", TextView.class);
        target.tvPeriodLength = Utils.findRequiredViewAsType(source, R.id.tv_period_length, "field 'tvPeriodLength'", TextView.class);
        target.tvCycleLengthTitle = Utils.findRequiredViewAsType(source, R.id.tv_cycle_length_title, "field 'tvCycleLengthTitle'", TextView.class);
        target.tvCycleLength = Utils.findRequiredViewAsType(source, R.id.tv_cycle_length, "field 'tvCycleLength'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarCycleSummaryLayout target = this.target;
        // Clearing this.target before the fields are nulled makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to its child views.
        target.tvTitle = null;
        target.tvLastPeriod = null;
        target.tvLastPeriodStartDate = null;
        target.tvLastPeriodDay = null;
        target.tvPeriodLengthTitle = null;
        target.tvPeriodLength = null;
        target.tvCycleLengthTitle = null;
        target.tvCycleLength = null;
    }
}
