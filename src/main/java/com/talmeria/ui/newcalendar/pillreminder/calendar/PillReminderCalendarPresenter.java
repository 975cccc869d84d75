/*
 * Sends pill reminder actions to the data source as asynchronous Retrofit calls and turns each
 * outcome into calls on the bound view: changing a reminder's time, deleting it, loading it, and
 * marking one day's pill as taken or not. Every request has the same shape. A transport failure
 * hides the view's loading state and shows a dialog with the translated unexpected error text. An
 * unsuccessful HTTP response hides loading and shows an error status parsed from the response.
 * Success paths hand a reminder to showPillReminder, with flags telling the view whether to
 * schedule and whether to refresh its adapters.
 */
package com.talmeria.ui.newcalendar.pillreminder.calendar;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Pill;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ErrorParser;
import com.talmeria.mvp.MvpView;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderCalendarPresenter
        extends PillReminderCalendarContract$Presenter {
    TalmeriaNewDataSource dataSource;
    TranslateSharedPref translator;
    /**
     * Pill dates arrive as strings in this pattern; markPillTaken parses them with it to compare a
     * day against today.
     */
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * The view goes to the superclass constructor; the callbacks below talk to the inherited view
     * field.
     */
    public PillReminderCalendarPresenter(PillReminderCalendarView view, TalmeriaNewDataSource dataSource, TranslateSharedPref translateSharedPref) {
        super(view);
        this.dataSource = dataSource;
        this.translator = translateSharedPref;
    }

    /**
     * Asks the server to change a reminder's time, passing newTime through unchanged, so its
     * format is whatever the data source expects. On success the view gets a success status and
     * the returned reminder, with scheduleReminder and refreshAdapters both true.
     */
    @Override
    public void updateReminderTime(int reminderId, String newTime) {
        this.dataSource.changeReminderTime(reminderId, newTime).enqueue(new Callback<ResponseModel<PillReminder>>() {
            @Override
            public void onFailure(Call<ResponseModel<PillReminder>> call, Throwable t) {
                PillReminderCalendarPresenter.this.view.hideLoading();
                PillReminderCalendarPresenter.this.view.showDialog("Hata", PillReminderCalendarPresenter.this.translator.getString("unexpected_error_message"));

            }

            @Override
            public void onResponse(Call<ResponseModel<PillReminder>> call, Response<ResponseModel<PillReminder>> response) {
                // Only a non-null body counts as success here; a 2xx response with a null body
                // falls into the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    PillReminderCalendarPresenter.this.view.showStatus(MvpView.MessageType.SUCCESS,
                            PillReminderCalendarPresenter.this.translator.getString("reminder_time_changed_message"));
                    PillReminderCalendarPresenter.this.view.showPillReminder(response.body().getData(), true, true, null);

                } else {
                    PillReminderCalendarPresenter.this.view.hideLoading();
                    PillReminderCalendarPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                }
            }
        });
    }

    /**
     * Deletes the reminder by its id; on success the view is told only through onReminderDeleted,
     * with no status message from here.
     */
    @Override
    public void deleteReminder(PillReminder pillReminder) {
        this.dataSource.deletePillReminder(pillReminder.getId()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                PillReminderCalendarPresenter.this.view.hideLoading();
                PillReminderCalendarPresenter.this.view.showDialog("Hata", PillReminderCalendarPresenter.this.translator.getString("unexpected_error_message"));
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    PillReminderCalendarPresenter.this.view.onReminderDeleted();
                } else {
                    PillReminderCalendarPresenter.this.view.hideLoading();
                    PillReminderCalendarPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                }
            }
        });
    }

    /**
     * Fetches a reminder with its day list and shows it with both flags false, so loading never
     * asks for scheduling or an adapter refresh.
     */
    @Override
    public void loadReminder(int reminderId) {
        this.dataSource.fetchPillReminderDays(reminderId).enqueue(new Callback<ResponseModel<PillReminder>>() {
            @Override
            public void onFailure(Call<ResponseModel<PillReminder>> call, Throwable t) {
                PillReminderCalendarPresenter.this.view.hideLoading();
                PillReminderCalendarPresenter.this.view.showDialog("Hata", PillReminderCalendarPresenter.this.translator.getString("unexpected_error_message"));
            }

            @Override
            public void onResponse(Call<ResponseModel<PillReminder>> call, Response<ResponseModel<PillReminder>> response) {
                // A body whose data is null also counts as an error here.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    PillReminderCalendarPresenter.this.view.showPillReminder(response.body().getData(), false, false, null);
                } else {
                    PillReminderCalendarPresenter.this.view.hideLoading();
                    PillReminderCalendarPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                }
            }
        });

    }

    /**
     * Sends isTaken as given, where 1 means taken as the checks below show. It then updates the
     * caller's reminder locally instead of reloading it from the server.
     */
    @Override
    public void markPillTaken(PillReminder reminder, String pillDate, int isTaken) {
        this.dataSource.tookMyPill(reminder.getId(), pillDate, isTaken).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                PillReminderCalendarPresenter.this.view.hideLoading();
                PillReminderCalendarPresenter.this.view.showDialog("Hata", PillReminderCalendarPresenter.this.translator.getString("unexpected_error_message"));
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    // If no pill has this date, updatedPill stays null and shouldSchedule stays
                    // false, but the view is still handed the reminder.
                    Pill updatedPill = null;
                    boolean shouldSchedule = false;
                    // The reminder passed in is changed in place: the matching Pill's taken flag
                    // is set, and that same reminder object goes back to the view.
                    ArrayList<Pill> pills = reminder.getPills();
                    for (int i = 0; i < pills.size(); i++) {
                        // Dates are compared as strings, so pillDate must match the stored text
                        // exactly; only the first match is updated.
                        if (pills.get(i).getDate().equals(pillDate)) {
                            updatedPill = pills.get(i);
                            updatedPill.setIs_taken(isTaken == 1);
                            LocalDate today = LocalDate.now();
                            LocalDate pillDateAsDate = LocalDate.parse(pills.get(i).getDate(), PillReminderCalendarPresenter.this.dateFormatter);
                            // shouldSchedule is true unless the pill is before today.
                            boolean isInFuture = !pillDateAsDate.isBefore(today);
                            shouldSchedule = isInFuture;
                            break;
                        }

                    }
                    // Scheduling is asked for only when the pill was marked taken and its day is
                    // today or later. Example: marking today's pill with isTaken 1 gives true;
                    // marking yesterday's pill, or any pill with isTaken 0, gives false.
                    PillReminderCalendarPresenter.this.view.showPillReminder(
                            reminder,
                            isTaken == 1 && shouldSchedule,
                            true,
                            updatedPill);
                } else {
                    PillReminderCalendarPresenter.this.view.hideLoading();
                    PillReminderCalendarPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                }
            }
        });
    }

}
