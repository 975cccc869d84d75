/*
 * Supplies 365 wheel items, one for each day ending today, each shown as day of month, short month
 * and short weekday on three lines in the default locale.
 */
package com.talmeria.ui.widgets.wheel;

import android.content.Context;

import com.talmeria.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayArrayAdapter extends OldNumericWheelAdapter {
    public static final int TOTAL_DAYS_IN_YEAR = 365;
    Calendar mCalendar;

    public DayArrayAdapter(Context context, Calendar calendar) {
        // The range 0 to 364 gives 365 items, and the two calls below replace the superclass
        // default item layout and text id.
        super(context, 0, TOTAL_DAYS_IN_YEAR - 1, null);
        mCalendar = calendar;
        setItemResource(R.layout.wheel_time);
        setItemTextResource(R.id.time);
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
            // Counting back from the current time, index 0 lands 364 days ago and index 364 lands
            // on today.
            calendar.add(Calendar.DAY_OF_YEAR, index + 1);

            String dayOfMonth = new SimpleDateFormat("d", Locale.getDefault()).format(calendar.getTime());
            String monthOfYear = new SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.getTime());
            String dayOfWeek = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());

            return dayOfMonth + "\n" + monthOfYear + "\n" + dayOfWeek;

        }catch (Exception e){
            e.printStackTrace();
            // Any failure in the date arithmetic or formatting gives an empty label rather than
            // breaking the wheel.
            return "";
        }

    }

    /**
     * get total items count
     */
    @Override
    public int getItemsCount() {
        return TOTAL_DAYS_IN_YEAR;
    }

}
