/*
 * Talks to the server for the reminder list: it loads all reminders, deletes one and changes one
 * reminder's time. Each request is enqueued asynchronously and reports back through
 * PillReminderListView. Error statuses show an ErrorParser message as a status, and network
 * failures show the translated unexpected-error text in a dialog. The load and delete requests
 * call hideLoading themselves only on errors; on success, showReminders or onReminderDeleted does
 * it instead.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ErrorParser;
import com.talmeria.mvp.MvpView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderListPresenter extends PillReminderListContract$Presenter {
    TalmeriaNewDataSource dataSource;
    TranslateSharedPref translatePref;

    public PillReminderListPresenter(PillReminderListView pillReminderListView, TalmeriaNewDataSource talmeriaNewDataSource, TranslateSharedPref translateSharedPref) {
        super(pillReminderListView);
        this.dataSource = talmeriaNewDataSource;
        this.translatePref = translateSharedPref;
    }

    @Override
    public void updateReminderTime(PillReminder pillReminder) {
        // Sends the reminder's id and its time, which the fragment has already updated to HH:mm:ss
        // before calling.
        this.dataSource.changeReminderTime(pillReminder.getId(), pillReminder.getReminder_time()).enqueue(new Callback<ResponseModel<PillReminder>>() {
            @Override
            public void onResponse(Call<ResponseModel<PillReminder>> call, Response<ResponseModel<PillReminder>> response) {
                // Every response ends loading first, whatever its outcome.
                PillReminderListPresenter.this.view.hideLoading();
                // A successful status with no body also takes the error branch.
                if (!response.isSuccessful() || response.body() == null) {
                    // The parsed message is shown as it is, without a translation lookup, unlike
                    // the add presenter.
                    PillReminderListPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                } else {
                    PillReminderListPresenter.this.view.showStatus(MvpView.MessageType.SUCCESS, PillReminderListPresenter.this.translatePref.getString("reminder_time_changed_message"));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PillReminder>> call, Throwable th) {
                PillReminderListPresenter.this.view.hideLoading();
                PillReminderListPresenter.this.view.showDialog("Hata", PillReminderListPresenter.this.translatePref.getString("unexpected_error_message"));
            }
        });
    }

    @Override
    public void loadReminders() {
        this.dataSource.getPillReminders().enqueue(new Callback<ResponseModel<ArrayList<PillReminder>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PillReminder>>> call, Response<ResponseModel<ArrayList<PillReminder>>> response) {
                if (!response.isSuccessful()) {
                    PillReminderListPresenter.this.view.hideLoading();
                    PillReminderListPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
                } else if (response.body() != null) {
                    // showReminders appends the data and hides loading for the success path.
                    PillReminderListPresenter.this.view.showReminders(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PillReminder>>> call, Throwable th) {
                PillReminderListPresenter.this.view.hideLoading();
                PillReminderListPresenter.this.view.showDialog("error", PillReminderListPresenter.this.translatePref.getString("unexpected_error_message"));
            }
        });
    }

    @Override
    public void deleteReminder(final PillReminder pillReminder, final int i) {
        // Only the HTTP status is checked; the BaseModel body is never read.
        this.dataSource.deletePillReminder(pillReminder.getId()).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.isSuccessful()) {
                    // The fragment hides loading, logs the event, removes the item and cancels its
                    // notifications in onReminderDeleted.
                    PillReminderListPresenter.this.view.onReminderDeleted(pillReminder);
                    return;
                }
                PillReminderListPresenter.this.view.hideLoading();
                PillReminderListPresenter.this.view.showStatus(MvpView.MessageType.ERROR, ErrorParser.parseError(response).getMessage());
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable th) {
                PillReminderListPresenter.this.view.hideLoading();
                PillReminderListPresenter.this.view.showDialog("error", PillReminderListPresenter.this.translatePref.getString("unexpected_error_message"));
            }
        });
    }
}
