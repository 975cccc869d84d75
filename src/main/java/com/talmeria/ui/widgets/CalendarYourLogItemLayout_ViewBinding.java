/*
 * Binds the container, grid, circle image and title fields of CalendarYourLogItemLayout by view id
 * and clears them on unbind. Lookups go through ButterKnife's Utils, which fails on a missing view
 * or a wrong type. unbind can succeed only once per binding.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CalendarYourLogItemLayout_ViewBinding implements Unbinder {
    private CalendarYourLogItemLayout target;

    public CalendarYourLogItemLayout_ViewBinding(CalendarYourLogItemLayout target) {
        // The layout itself is the root searched for the four ids.
        this(target, target);
    }

    public CalendarYourLogItemLayout_ViewBinding(CalendarYourLogItemLayout target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarYourLogItemLayout target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.gridLayout = null;
        target.ivCircle = null;
        target.tvTitle = null;
    }
}
