/*
 * Sends a new pill reminder to the server and reports the outcome to the add screen.
 * savePillReminder posts only the type, start date and reminder time. A successful response with a
 * body is passed to onReminderSaved, and an error body is parsed so its message can be used as a
 * translation key. A network failure shows the translated unexpected-error text in a dialog.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.PillReminder;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.data.utils.ErrorParser;
import com.talmeria.mvp.MvpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderPresenter extends com.talmeria.ui.newcalendar.pillreminder.pillreminderadd.PillReminderAddContract$Presenter {
    TalmeriaNewDataSource dataSource;
    /**
     * The error parsed from the most recent failed response; each new error overwrites it.
     */
    com.talmeria.data.model.Error lastError;
    TranslateSharedPref translatePref;

    public PillReminderPresenter(PillReminderAddView pillReminderAddView, TalmeriaNewDataSource talmeriaNewDataSource, TranslateSharedPref translateSharedPref) {
        super(pillReminderAddView);
        this.view = pillReminderAddView;
        this.dataSource = talmeriaNewDataSource;
        this.translatePref = translateSharedPref;
    }

    @Override
    public void savePillReminder(PillReminder pillReminder) {
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread.
        this.dataSource.createPillReminder(pillReminder.getType(), pillReminder.getStart_date(), pillReminder.getReminder_time()).enqueue(new Callback<ResponseModel<PillReminder>>() {
            @Override
            public void onResponse(Call<ResponseModel<PillReminder>> call, Response<ResponseModel<PillReminder>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        PillReminderPresenter.this.view.onReminderSaved(response.body().getData());
                    }
                } else if (response.errorBody() != null) {
                    PillReminderPresenter.this.view.hideLoading();
                    PillReminderPresenter.this.lastError = ErrorParser.parseError(response);
                    // The server's message is not shown directly; it is first looked up as a key
                    // in the translation preferences.
                    PillReminderPresenter.this.view.showStatus(MvpView.MessageType.ERROR, PillReminderPresenter.this.translatePref.getString(PillReminderPresenter.this.lastError.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PillReminder>> call, Throwable th) {
                PillReminderPresenter.this.view.hideLoading();
                PillReminderPresenter.this.view.showDialog("Hata", PillReminderPresenter.this.translatePref.getString("unexpected_error_message"));
            }
        });
    }
}
