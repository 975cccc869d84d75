/*
 * Base binding for a pill calendar screen that keeps the divider and the two pill action buttons
 * as fields. It also holds a texts map of styled strings that subclasses use to label those
 * buttons.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.ui.widgets.CustomPillCalendarButton;
import com.talmeria.ui.widgets.pillremindercalendar.PillReminderCalendar;

import java.util.Map;

public abstract class PillCalendarBinding extends ViewDataBinding {

    public final View divider;
    public final CustomPillCalendarButton forgetPillButton;
    public final CustomPillCalendarButton getPillButton;
    /**
     * Subclasses store the map here in setTexts and read it in executeBindings.
     */
    protected Map<String, Spanned> texts;

    /**
     * The first CustomPillCalendarButton argument becomes forgetPillButton and the second becomes
     * getPillButton; the other views are accepted in positional order.
     */
    protected PillCalendarBinding(Object obj, View view, int i, HorizontalScrollView horizontalScrollView, Group group, PillReminderCalendar pillReminderCalendar, View dividerView, ConstraintLayout constraintLayout, TextView textView, CustomPillCalendarButton customPillCalendarButton, AppCompatImageView appCompatImageView, RecyclerView recyclerView, CustomPillCalendarButton getPillCalendarButton, Toolbar toolbar, ImageView imageView) {
        super(obj, view, i);
        this.divider = dividerView;
        this.forgetPillButton = customPillCalendarButton;
        this.getPillButton = getPillCalendarButton;
    }
}
