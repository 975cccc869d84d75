/*
 * Lets the user pick the first day of the last period from a wheel of 366 dates ending today, then
 * passes it to the host as an int. Index and day offset are tied through period_day_range: index
 * 365 is today and index 0 is 365 days earlier. DayArrayAdapter draws each row from a clone of a
 * calendar taken when the view is created. onClick turns the chosen index back into a date using
 * LocalDateHelper's current date, hands getDayOfTotaly of that date to setPeriodStart, and moves
 * to the next page. Both buttons act only when an internet connection is reported.
 */
package com.talmeria.screens;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talmeria.R;
import com.talmeria.ui.widgets.wheel.AbstractWheelTextAdapter;
import com.talmeria.ui.widgets.wheel.AbstractWheel;
import com.talmeria.helpers.DesignSnackBarHelper;
import com.talmeria.helpers.LocalDateHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.LocalDate;

public class IntroInfoThreeFragment extends IntroParentFragment implements View.OnClickListener {

    AbstractWheel period_start_date;

    Button previous_page_button;
    Button info_three_continue_button;

    /**
     * How many days back the wheel reaches. getItem and onClick both subtract with it to turn an
     * index into a day offset, so the last index means today.
     */
    private final int period_day_range = 365;

    public static IntroInfoThreeFragment newInstance() {
        IntroInfoThreeFragment introInfoThreeFragment = new IntroInfoThreeFragment();

        return introInfoThreeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.intro_info_three_fragment, container, false);

        previous_page_button = (Button) rootView.findViewById(R.id.previous_page_button);
        previous_page_button.setOnClickListener(this);

        period_start_date = (AbstractWheel) rootView.findViewById(R.id.period_start_date);

        // The base date for every row is fixed once, when the view is created.
        DayArrayAdapter adapter = new DayArrayAdapter(getContext(), Calendar.getInstance());
        period_start_date.setViewAdapter(adapter);

        // Starts on the last item, which is today.
        period_start_date.setCurrentItem(period_day_range);

        info_three_continue_button = (Button) rootView.findViewById(R.id.info_three_continue_button);
        info_three_continue_button.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (mutualMethods.checkInternetExist()) {
            switch (view.getId()) {
                case R.id.previous_page_button:
                    mIntroPageMethods.previousFragment();
                    break;
                case R.id.info_three_continue_button:
                    // Index 360 gives 365 - 360 = 5, so the selected date is five days before
                    // today.
                    int todayDifference = period_day_range - period_start_date.getCurrentItem();

                    LocalDate dateNow = (LocalDateHelper.getInstance().getLocalDate());
                    LocalDate selectedDate = dateNow.minusDays(todayDifference);

                    // The date leaves this screen as the int from getDayOfTotaly, not as a
                    // LocalDate.
                    int data = LocalDateHelper.getInstance().getDayOfTotaly(selectedDate);
                    mIntroPageMethods.setPeriodStart(data);
                    mIntroPageMethods.nextFragment();
                    break;
            }
        } else
            DesignSnackBarHelper.newInstance(getActivity()).snackbarShowIntro(getActivity().findViewById(R.id.intro_activity_wrapper),resources.getString(R.string.no_internet_connetion));

    }


    /**
     * Fills each row of the time_picker_custom_date layout with a day number, weekday and month.
     * The values come from the base calendar shifted by the row's offset.
     */
    private class DayArrayAdapter extends AbstractWheelTextAdapter {

        // Calendar ( current day )
        Calendar calendar;


        /**
         * Constructor
         */
        protected DayArrayAdapter(Context context, Calendar calendar) {
            // The text view id passed to the parent is 0; setItemTextResource below sets
            // time2_monthday instead.
            super(context, R.layout.time_picker_custom_date, 0);
            this.calendar = calendar;

            setItemTextResource(R.id.time2_monthday);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {

            // Index 0 gives -365 and index 365 gives 0. Calendar.add on DAY_OF_YEAR carries into
            // the year, so early rows can fall in the previous year.
            int day_of_year = index - period_day_range;

            // A clone is shifted so that the shared calendar keeps its base date for every row.
            Calendar newCalendar = (Calendar) calendar.clone();


            newCalendar.add(Calendar.DAY_OF_YEAR, day_of_year);

            // The base class inflates or reuses the row view; the three text views are filled
            // afterwards.
            View view = super.getItem(index, cachedView, parent);


            TextView day = (TextView) view.findViewById(R.id.time2_day);
            // The formatters use the default locale, so "EEE" and "MMM" give short weekday and
            // month names in the device language.
            DateFormat format_day = new SimpleDateFormat("d");
            day.setText(format_day.format(newCalendar.getTime()));

            TextView weekDay = (TextView) view.findViewById(R.id.time2_weekday);
            DateFormat format_week_day = new SimpleDateFormat("EEE");
            weekDay.setText(format_week_day.format(newCalendar.getTime()));

            TextView monthday = (TextView) view.findViewById(R.id.time2_monthday);
            DateFormat format_month_day = new SimpleDateFormat("MMM");
            monthday.setText(format_month_day.format(newCalendar.getTime()));
            monthday.setTextColor(getResources().getColor(R.color.talmeria_white));
            return view;
        }

        @Override
        public int getItemsCount() {
            // Indices 0 to 365: the 365 past days from period_day_range plus today.
            return 366;
        }

        @Override
        public CharSequence getItemText(int index) {
            // getItem sets all of a row's text itself, so no item text is supplied here.
            return "";
        }


    }
}
