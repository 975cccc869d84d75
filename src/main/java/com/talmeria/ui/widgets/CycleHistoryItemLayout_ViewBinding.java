package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.c;

import com.talmeria.R;

public class CycleHistoryItemLayout_ViewBinding implements Unbinder {
    private CycleHistoryItemLayout target;

    public CycleHistoryItemLayout_ViewBinding(CycleHistoryItemLayout target) {
        this(target, target);
    }

    public CycleHistoryItemLayout_ViewBinding(CycleHistoryItemLayout target, View source) {
        this.target = target;

        target.llDays = c.c(source, R.id.ll_days, "field 'llDays'", LinearLayout.class);
        target.tvTitle = c.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = c.c(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvReglTotalDay = c.c(source, R.id.tv_ready_total_day, "field 'tvReglTotalDay'", TextView.class);
        // vDivider is bound as a plain View, so no cast is applied.
        target.vDivider = c.b(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        CycleHistoryItemLayout target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDays = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvReglTotalDay = null;
        target.vDivider = null;
    }
}
