/*
 * Binds the root frame and the month list of a SelectPeriodCalendarLayout by looking up each id
 * and casting the view, and clears both fields on unbind.
 */
package com.talmeria.ui.widgets.selectperiodcalendar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SelectPeriodCalendarLayout_ViewBinding implements Unbinder {
    private SelectPeriodCalendarLayout target;

    public SelectPeriodCalendarLayout_ViewBinding(SelectPeriodCalendarLayout target) {
        // The layout is both the owner of the fields and the view searched for the ids.
        this(target, target);
    }

    public SelectPeriodCalendarLayout_ViewBinding(SelectPeriodCalendarLayout target, View source) {
        this.target = target;

        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectPeriodCalendarLayout target = this.target;
        // Only one unbind is allowed: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRoot = null;
        target.recyclerView = null;
    }
}
