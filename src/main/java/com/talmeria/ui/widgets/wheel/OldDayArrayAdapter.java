/*
 * Builds the same 365-day labels as DayArrayAdapter, ending today, but styles them through a given
 * text color, a dimension-based text size and a small item layout.
 */
package com.talmeria.ui.widgets.wheel;

import android.content.Context;

import com.talmeria.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OldDayArrayAdapter extends OldNumericWheelAdapter {

    public static final int TOTAL_DAYS_IN_YEAR = 365;
    Calendar mCalendar;

    public OldDayArrayAdapter(Context context, Calendar calendar, final int textColor) {
        super(context, 0, TOTAL_DAYS_IN_YEAR - 1, null);
        mCalendar = calendar;
        this.setTextColor(textColor);
        // The text size is read in pixels from the default_wheel_text_size dimension.
        this.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.default_wheel_text_size));
    }

    /**
     * Gets text item
     *
     * @param index the item index
     * @return the item, or an empty string on error
     */
    @Override
    public CharSequence getItemText(int index)  {

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -(TOTAL_DAYS_IN_YEAR));
            // Each call reads the current time again, so labels follow the date when they are
            // drawn: index 0 is 364 days ago and index 364 is today.
            calendar.add(Calendar.DAY_OF_YEAR, index + 1);

            String dayOfMonth = new SimpleDateFormat("d", Locale.getDefault()).format(calendar.getTime());
            String monthOfYear = new SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.getTime());
            String dayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());

            return dayOfMonth + "\n" + monthOfYear + "\n" + dayOfWeek;

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

    /**
     * The superclass constructor calls getItemResource, so this override already applies during
     * construction, while the text id stays R.id.text.
     */
    @Override
    public int getItemResource() {
        return R.layout.wheel_text_item_small;
    }


    /**
     * get total items count
     */
    @Override
    public int getItemsCount() {
        return TOTAL_DAYS_IN_YEAR;
    }

}
