/*
 * Binds the title and image fields of CalendarYourLogListItemLayout by view id and clears them on
 * unbind, which can succeed only once per binding.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CalendarYourLogListItemLayout_ViewBinding implements Unbinder {
    private CalendarYourLogListItemLayout target;

    public CalendarYourLogListItemLayout_ViewBinding(CalendarYourLogListItemLayout target) {
        // The tile itself is the root searched for both ids.
        this(target, target);
    }

    public CalendarYourLogListItemLayout_ViewBinding(CalendarYourLogListItemLayout target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    }

    @Override
    public void unbind() {
        CalendarYourLogListItemLayout target = this.target;
        // Throws if the bindings were already cleared by an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivItem = null;
    }
}
