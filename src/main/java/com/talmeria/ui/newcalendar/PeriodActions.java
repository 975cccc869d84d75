/*
 * Sends period edits for a chosen calendar day to TalmeriaNewDataSource and shows the outcome in
 * the owning TalmeriaCalendarFragment. Each action logs its analytics event before it enqueues an
 * asynchronous Retrofit call, so the event is recorded even when the request later fails. A
 * successful reply triggers a calendar refresh and a message keyed by the matching
 * CalendarActionMap.ActionType, and a transport failure shows a translated generic error.
 */
package com.talmeria.ui.newcalendar;

import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.mvp.MvpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeriodActions {

    private TalmeRiaDataSource dataSource;
    private TalmeriaNewDataSource newDataSource;
    private TalmeriaCalendarFragment fragment;
    private AnalyticsTracker analytics;

    /**
     * The fragment reference is kept and used from callbacks that may arrive after the calling
     * method has returned.
     */
    public PeriodActions(TalmeriaCalendarFragment fragment,
                         TalmeRiaDataSource dataSource,
                         TalmeriaNewDataSource newDataSource, AnalyticsTracker analytics) {
        this.dataSource = dataSource;
        this.fragment = fragment;
        this.newDataSource = newDataSource;
        this.analytics = analytics;
    }

    /**
     * Creates a period starting at the day's date. Only this action passes the day itself to
     * showPeriodMessage, and the others pass null.
     */
    public void createPeriod(Day day) {
        analytics.logEvent("PeriodStarted", null);
        newDataSource.periodCreate(day.getDate()).enqueue(new Callback<BaseModel>() {
            // Refresh comes before the message for every successful reply Retrofit delivers here;
            // error HTTP statuses change nothing.
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (!response.isSuccessful()) return;
                fragment.getCalendarView().refreshCalendar();
                fragment.showPeriodMessage(CalendarActionMap.ActionType.PERIOD_CREATE, day);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                // Retrofit reaches onFailure only for network or conversion errors, so this error
                // status never appears for an HTTP error code.
                fragment.showStatus(MvpView.MessageType.ERROR, fragment.getTranslation("unexpected_error_message"));
            }
        });
    }

    /**
     * Sends the same updateEndDate request as endPeriod with the day's date, and the two differ
     * only in the logged event name and the action type shown afterwards.
     */
    public void extendPeriod(Day day) {
        analytics.logEvent("PeriodExtended", null);
        newDataSource.updateEndDate(day.getDate()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (!response.isSuccessful()) return;
                fragment.getCalendarView().refreshCalendar();
                fragment.showPeriodMessage(CalendarActionMap.ActionType.PERIOD_EXTEND, null);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                fragment.showStatus(MvpView.MessageType.ERROR, fragment.getTranslation("unexpected_error_message"));
            }
        });
    }

    /**
     * Ends the period on the selected day through updateEndDate, then shows the PERIOD_FINISH
     * message.
     */
    public void endPeriod(Day day) {
        analytics.logEvent("PeriodEnded", null);
        newDataSource.updateEndDate(day.getDate()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (!response.isSuccessful()) return;
                fragment.getCalendarView().refreshCalendar();
                fragment.showPeriodMessage(CalendarActionMap.ActionType.PERIOD_FINISH, null);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                fragment.showStatus(MvpView.MessageType.ERROR, fragment.getTranslation("unexpected_error_message"));
            }
        });
    }

    /**
     * Removes the period identified by the day's date and, on success, refreshes the calendar and
     * shows the PERIOD_REMOVE message.
     */
    public void removePeriod(Day day) {
        analytics.logEvent("PeriodRemoved", null);
        newDataSource.removePeriod(day.getDate()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (!response.isSuccessful()) return;
                fragment.getCalendarView().refreshCalendar();
                fragment.showPeriodMessage(CalendarActionMap.ActionType.PERIOD_REMOVE, null);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                fragment.showStatus(MvpView.MessageType.ERROR, fragment.getTranslation("unexpected_error_message"));
            }
        });
    }
}
