/*
 * Shows one month page of the calendar in a grid, whose month is the page position kept in the
 * fragment arguments. onStart launches a background build and registers for bus events, and onStop
 * unregisters. The background task creates and initialises a MainCalendarOperation, builds the
 * month list and adapter off the UI thread, and hands them to onPostExecute. onPostExecute
 * installs the adapter and click listeners and posts the list with its position. A
 * "notify_calendar" event rebuilds the page, and "mark_today_from_menu_button" moves the selection
 * to today on the starting page.
 */
package com.talmeria.NewCalendar;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.R;
import com.talmeria.holders.EventbusHolder;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.screens.UsingAreaParentFragment;

import de.greenrobot.event.EventBus;

/**
 * This class controls every calendar page. It allow us to control calendar page operations separately.
 */
public class MonthFragmentInCalendar extends UsingAreaParentFragment implements IDayListener {

    public static final String MONTH_POSITION = "monthPosition";
    private EventBus bus = EventBus.getDefault();
    private MainCalendarOperation mainCalendarOperation;
    private GridView calendarGridView;
    private TalmeriaCalendarAdapter calendarAdapter;
    private TalmeriaDaySettingsList daysSettingsList;
    private int activeDay = -1;

    private Context context;

    /**
     * Keeps the position in the arguments so it is still available when the fragment is recreated.
     */
    public static MonthFragmentInCalendar newInstance(int monthPosition) {
        MonthFragmentInCalendar fragmentInCalendar = new MonthFragmentInCalendar();
        Bundle args = new Bundle();
        args.putInt(MONTH_POSITION, monthPosition);
        fragmentInCalendar.setArguments(args);
        return fragmentInCalendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.calendar_view, container, false);
        // The background task uses this context, which is set here before onStart launches the
        // task.
        context = getActivity();
        calendarGridView = (GridView) rootView.findViewById(R.id.calendarGridView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        new TalmeriaCalendarThread().execute();
        bus.register(this);
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    public void onEvent(EventbusHolder e) {
        if (e.getHolderValue().equals("notify_calendar")) {
            new TalmeriaCalendarThread().execute();
        } else if(e.getHolderValue().equals("mark_today_from_menu_button")){
            markToday();
        }
    }

    private void markToday() {
        // Acts only on position 500, the starting month, and only once the list has been built. It
        // clears every cell's active flag, sets it on today's cell and posts that cell.
        if(getArguments().getInt(MONTH_POSITION) == 500 && daysSettingsList != null) {
            for(TalmeriaDaySettingsHolder daySettingsHolder : daysSettingsList) {
                daySettingsHolder.setActive_day(false);
                if(daySettingsHolder.getDate() == mLocalDateHelper.getToday()) {
                    daySettingsHolder.setActive_day(true);
                    bus.post(new TalmeriaCalendarBridge().setmTalmeriaDaySettingsHolder(daySettingsHolder));
                }
            }
            calendarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void trigger(TalmeriaDaySettingsHolder talmeriaDaySettingsHolder) {
        // Forwards a day chosen through the listener to bus subscribers.
        bus.post(new TalmeriaCalendarBridge().setmTalmeriaDaySettingsHolder(talmeriaDaySettingsHolder));
    }

    /**
     * The results are held in builtList and builtAdapter so that the fragment's fields and views
     * are assigned only in onPostExecute, on the UI thread.
     */
    private class TalmeriaCalendarThread extends AsyncTask<Void, String, Integer> {
        private TalmeriaDaySettingsList builtList;
        private TalmeriaCalendarAdapter builtAdapter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // init() must come before the setters because it loads the defaults and the last
            // period. The month position is then shifted by 500.
            mainCalendarOperation = new MainCalendarOperation(context)
                    .init()
                    .setMonthPosition(getArguments().getInt(MONTH_POSITION))
                    .setActiveDay(TalmeriaCalendarActivity.getActiveDay());
            builtList = mainCalendarOperation.getCurrentMonthList();
            //set calendar adapter
            builtAdapter = new TalmeriaCalendarAdapter(builtList, context);
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            daysSettingsList = builtList;
            calendarAdapter = builtAdapter;
            calendarGridView.setAdapter(calendarAdapter);
            // The listeners receive the same list instance, so later flag changes from markToday
            // are seen by them.
            calendarGridView.setOnItemClickListener(new TalmeriaOnCalendarClick()
                    .setTalmeriaCalendarAdapter(calendarAdapter)
                    .setDaysSettingsList(daysSettingsList)
                    .setmTalmeriaIntents(mTalmeriaIntents)
                    .setDayListener(MonthFragmentInCalendar.this)
                    .setmAnalyticsHelper(mAnalyticsHelper));
            calendarGridView.setOnItemLongClickListener(new TalmeriaOnCalendarLongClick()
                    .setDaysSettingsList(daysSettingsList)
                    .setmTalmeriaIntents(mTalmeriaIntents)
                    .setmAnalyticsHelper(mAnalyticsHelper));

            TalmeriaCalendarBridge talmeriaCalendarBridge = new TalmeriaCalendarBridge()
                    .setPosition(getArguments().getInt(MONTH_POSITION))
                    .setmTalmeriaDaySettingsList(daysSettingsList);
            // Posts the finished list with its page position for other subscribers.
            bus.post(talmeriaCalendarBridge);
            calendarAdapter.notifyDataSetChanged();
            super.onPostExecute(integer);
        }
    }


}
