package com.talmeria.screens;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talmeria.AlertDialogs.AddNewPeriod;
import com.talmeria.NewCalendar.CheckExtrasAndLaunchOperation;
import com.talmeria.NewCalendar.ICalendarExtrasListener;
import com.talmeria.NewCalendar.TalmeriaCalendarBridge;
import com.talmeria.NewCalendar.TalmeriaCalendarContentList;
import com.talmeria.NewCalendar.TalmeriaCalendarPagerAdapter;
import com.talmeria.R;
import com.talmeria.TalmeriaCalendarActivity;
import com.talmeria.adapters.ContentsAdapter;
import com.talmeria.holders.EventbusHolder;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import de.greenrobot.event.EventBus;

/**
 * The month calendar: a pager of months (page 500 is this month), the details of the selected day
 * under it, a button back to today and one that opens the selected day's settings. It also carries
 * out what a period notification asked for when it opened the calendar.
 */
public class TalmeriaCalendarFragment extends UsingAreaParentFragment implements ICalendarExtrasListener {

    private final EventBus bus = EventBus.getDefault();
    private ViewPager calendarPager;
    private TextView monthTitle;
    private ListView dayDetails;
    private int selectedDay = -1;

    public static TalmeriaCalendarFragment newInstance(Bundle extras) {
        TalmeriaCalendarFragment fragment = new TalmeriaCalendarFragment();
        fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.calendar_pager_fragment, container, false);
        monthTitle = (TextView) rootView.findViewById(R.id.calendar_month_title);
        dayDetails = (ListView) rootView.findViewById(R.id.calendar_day_details);
        calendarPager = (ViewPager) rootView.findViewById(R.id.calendar_pager);
        calendarPager.setAdapter(new TalmeriaCalendarPagerAdapter(getChildFragmentManager()));
        calendarPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setActive_month_value(position);
                showMonthTitle(position);
            }
        });
        calendarPager.setCurrentItem(monthPositionOf(TalmeriaCalendarActivity.getActiveDay()), false);
        showMonthTitle(calendarPager.getCurrentItem());
        rootView.findViewById(R.id.calendar_today_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarPager.setCurrentItem(500);
                bus.post(new EventbusHolder(EventbusHolder.MARK_TODAY_FROM_MENU_BUTTON));
            }
        });
        ((FloatingActionButton) rootView.findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPageMethods.intentDaySettingsActivityWaitResult(
                        selectedDay == -1 ? TalmeriaCalendarActivity.getActiveDay() : selectedDay,
                        TalmeriaCalendarActivity.INTENT_DAY_SETTINGS_REQUEST_CODE);
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mainPageMethods.activeMenuItem(R.id.menu_calendar);
        bus.register(this);
        new CheckExtrasAndLaunchOperation(getArguments())
                .setmContext(getActivity())
                .setmSharedPrefencesHelper(sharedPrefencesHelper)
                .setiCalendarExtrasListener(this)
                .run();
    }

    @Override
    public void onStop() {
        bus.unregister(this);
        super.onStop();
    }

    /** The months' pages post the selected day, and each month's list once it is built. */
    public void onEvent(TalmeriaCalendarBridge bridge) {
        TalmeriaDaySettingsHolder day = bridge.getmTalmeriaDaySettingsHolder();
        if (day == null && bridge.getmTalmeriaDaySettingsList() != null && bridge.getPosition() == calendarPager.getCurrentItem()) {
            for (TalmeriaDaySettingsHolder holder : bridge.getmTalmeriaDaySettingsList()) {
                if (holder.isActive_day()) {
                    day = holder;
                }
            }
        }
        if (day != null) {
            showDayDetails(day);
        }
    }

    private void showDayDetails(TalmeriaDaySettingsHolder day) {
        selectedDay = day.getDate();
        TalmeriaCalendarActivity.setActiveDay(day.getDate());
        TalmeriaCalendarContentList details = new TalmeriaCalendarContentList(resources).setmTalmeriaDaySettingsHolder(day);
        details.fillAllDayList();
        dayDetails.setAdapter(new ContentsAdapter(getActivity(), details, periodStatementOf(day)));
    }

    /** The circle colour of ContentsAdapter: 1 period, 3 ovulation, 4 fertile, 0 any other day. */
    private int periodStatementOf(TalmeriaDaySettingsHolder day) {
        if (day.isPeriod() || day.isEstimate_period()) {
            return 1;
        } else if (day.isOvulation() || day.isEstimate_ovulation()) {
            return 3;
        } else if (day.isFertile() || day.isEstimate_fertile()) {
            return 4;
        }
        return 0;
    }

    private int monthPositionOf(int day) {
        org.joda.time.LocalDate date = mLocalDateHelper.getLocalDateOfDay(day);
        org.joda.time.LocalDate today = mLocalDateHelper.getLocalDateOfDay(mLocalDateHelper.getToday());
        return 500 + (date.getYear() - today.getYear()) * 12 + date.getMonthOfYear() - today.getMonthOfYear();
    }

    private void showMonthTitle(int position) {
        org.joda.time.LocalDate month = mLocalDateHelper.getLocalDateOfDay(mLocalDateHelper.getToday()).plusMonths(position - 500);
        monthTitle.setText(month.toString("MMMM yyyy"));
    }

    @Override
    public void showInsertPeriodDialog(String notification_content_for_date_query, String triggering_alarm_type) {
        DialogFragment dialog = AddNewPeriod.newInstance(notification_content_for_date_query, triggering_alarm_type);
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showInsertPeriodDialog");
    }

    @Override
    public void insertNewReglAndShowSnackbar(int reference_date) {
        mPeriodListQueries.init().insertPeriod(reference_date);
        pushLatestRecords();
        bus.post(new EventbusHolder(EventbusHolder.NOTIFY_CALENDAR));
        showSnackBarWhenInsertNewPeriod(reference_date);
    }

    @Override
    public void insertReglDelayAndShowSnackbar(int reference_date) {
        sharedPrefencesHelper.setPeriodQuestionStatus(true);
        sharedPrefencesHelper.setReglQuestionRejectDate(reference_date);
        talmeriaPeriodAlarms.setAllPeriodAlarms();
        showSnackBarWhenPeriodDelayed();
    }

    @Override
    public void removeNotification(int notification_id) {
        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notification_id);
    }

    @Override
    public void truncateExtras() {
        getArguments().clear();
        getActivity().getIntent().replaceExtras(new Bundle());
    }
}
