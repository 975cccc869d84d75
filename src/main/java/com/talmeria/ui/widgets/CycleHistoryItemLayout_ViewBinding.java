/*
 * Binds the five view fields of a CycleHistoryItemLayout by id from a view hierarchy and nulls
 * them on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CycleHistoryItemLayout_ViewBinding implements Unbinder {
    private CycleHistoryItemLayout target;

    /**
     * Searches the target's own hierarchy.
     */
    public CycleHistoryItemLayout_ViewBinding(CycleHistoryItemLayout target) {
        this(target, target);
    }

    public CycleHistoryItemLayout_ViewBinding(CycleHistoryItemLayout target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing or the view has the wrong type, and the
        // error names the field.
        target.llDays = Utils.findRequiredViewAsType(source, R.id.ll_days, "field 'llDays'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvReglTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_ready_total_day, "field 'tvReglTotalDay'", TextView.class);
        // vDivider is bound as a plain View, so only its presence is required.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        CycleHistoryItemLayout target = this.target;
        // A second unbind throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDays = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvReglTotalDay = null;
        target.vDivider = null;
    }
}
