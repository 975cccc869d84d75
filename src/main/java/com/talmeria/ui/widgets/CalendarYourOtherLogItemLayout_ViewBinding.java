/*
 * Binds the circle, icon, title and info fields of CalendarYourOtherLogItemLayout by view id and
 * clears them on unbind. Lookups fail on a missing view or a wrong type. unbind can succeed only
 * once per binding.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CalendarYourOtherLogItemLayout_ViewBinding implements Unbinder {
    private CalendarYourOtherLogItemLayout target;

    public CalendarYourOtherLogItemLayout_ViewBinding(CalendarYourOtherLogItemLayout target) {
        // The layout itself is the root searched for the four ids.
        this(target, target);
    }

    public CalendarYourOtherLogItemLayout_ViewBinding(CalendarYourOtherLogItemLayout target, View source) {
        this.target = target;

        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarYourOtherLogItemLayout target = this.target;
        // Clearing target first makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCircle = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvInfo = null;
    }
}
