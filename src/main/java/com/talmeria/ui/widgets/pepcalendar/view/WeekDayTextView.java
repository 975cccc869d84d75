/*
 * A centered text label showing the short, locale-formatted name of one day of the week, used as a
 * column heading above the day cells.
 */
package com.talmeria.ui.widgets.pepcalendar.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public class WeekDayTextView extends AppCompatTextView {

    private DayOfWeek dayOfWeek;
    private Locale locale;

    public WeekDayTextView(Context context, DayOfWeek dayOfWeek, Locale locale) {
        super(context);
        // Assigned before setDayText runs, because the label is formatted with this locale.
        this.locale = locale;
        setGravity(Gravity.CENTER);
        setDayText(dayOfWeek);
        setIncludeFontPadding(false);
    }

    public Locale getLocale() {
        return locale;
    }

    public void setDayText(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        setText(dayOfWeek.getDisplayName(TextStyle.SHORT, locale));
    }

    /**
     * Only stores the locale; the label keeps its old text until setDayText is called again.
     */
    public void setLocale(Locale locale) { this.locale = locale; }
}
