/*
 * Presenter for the assistant screen: most public methods either start an asynchronous Retrofit
 * call on the data source and pass its result to the view, or observe view model LiveData for the
 * view's lifecycle. The feed and status callbacks report a failed call or missing data to the view
 * as null, so those view methods must accept null. fetchDailyStatus computes the current
 * Monday-to-Sunday range, observes the calendar days and then triggers loading. Each delivered
 * list is shown, and refreshUserStatus then turns it into period, guest period and ovulation
 * events for the alarm scheduler. Results are also written to shared state: the pepcoin total, the
 * server date and translations in preferences, and the static address flag on AssistantFragment.
 */
package com.talmeria.ui.assistant;

import androidx.lifecycle.Observer;

import com.talmeria.helpers.AlarmScheduler;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Address;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.ServerDateResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.model.UserDailyStatus;
import com.talmeria.data.model.UserPepcoinAmountResponse;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.mvp.MainPresenterImpl;
import com.talmeria.ui.widgets.Changeable;
import com.talmeria.ui.widgets.PeptalkQuestionView;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;
import support.logging.core.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssistantPresenterImpl extends MainPresenterImpl<AssistantScreenView> implements AssistantPresenter {

    /**
     * Supplies the LiveData for calendar days, questions, the user and posted answers; every
     * observer here is bound to view.getViewLifecycle().
     */
    AssistantViewModel viewModel;
    TalmeriaNewDataSource dataSource;
    TranslateSharedPref translatePref;
    AuthSharedPrefs authPrefs;
    AlarmScheduler reminderScheduler;
    /**
     * Shared day-only formatter in the device's default locale; only refreshFeed uses it, and
     * applyPeptalkAnswer builds its own.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

    /**
     * Called from onWeekDaysLoaded with the range that fetchDailyStatus computed; a null list is
     * treated as a failed load.
     */
    private void showWeekDays(List<Day> days, String startDate, String endDate) {

        if (days != null) {

            User currentUser = authPrefs.getCurrentUser();
            // The current user must be non-null here, because its pregnancy flag is passed to
            // arrangeDays before the days reach the view.
            DaysContainer.arrangeDays(days, startDate, endDate,currentUser.isPregnant());
            view.showDays(days, startDate, endDate);

            Logger.debug("fetchWeekDays success");
        } else {
            Logger.error("fetchWeekDays error");
            // The dialog has a null title and a translated body.
            view.showDialog(null, translatePref.getString("unexpected_error_message"));
        }
    }

    private void showQuestion(ResponseModel questionsResponse) {
        // Raw cast: the response data must be an ArrayList, or this throws ClassCastException.
        final ArrayList questions = (ArrayList) questionsResponse.getData();
        view.showServerQuestions(questions);
    }

    /**
     * The order matters: the days are shown first, then refreshUserStatus reads the same list back
     * from the view model's LiveData to schedule alarms.
     */
    private void onWeekDaysLoaded(String startDate, String endDate, List<Day> days) {
        showWeekDays(days, startDate, endDate);
        refreshUserStatus();
    }

    @Override
    public void showPeptalk(String type,String date) {
        viewModel.postAnswers(type,date).observe(view.getViewLifecycle(), new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {

            }
        });
    }

    @Override
    public void setTracker(AnalyticsTracker tracker) {

    }

    @Override
    public void refreshFeed() {
        // Today's date as yyyy-MM-dd, which is sent as the period date.
        String nowDate = dateFormat.format(new Date());
        dataSource.periodCreate(nowDate).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ((AssistantFragment)view).refreshWithLoading();
                ((AssistantFragment)view).onPeriodCreated();

            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });

    }

    @Override
    public void loadFeedPage() {

        // Only records whether an address exists; nothing is shown to the user.
        dataSource.checkAddress().enqueue(new Callback<ResponseModel<Address>>() {
            @Override
            public void onResponse(Call<ResponseModel<Address>> call, Response<ResponseModel<Address>> response) {

                // A reply with no body or no data counts as no address. A network failure leaves
                // the static flag at its previous value.
                if (response.body() != null && response.body().getData() != null){
                    AssistantFragment.hasUserAddress = true;
                }else {
                    AssistantFragment.hasUserAddress = false;

                }

            }

            @Override
            public void onFailure(Call<ResponseModel<Address>> call, Throwable t) {
            }
        });
    }

    @Override
    public void sendAnswer(final String date) {

        // For pregnant users the view first gets a null status as a placeholder, then a second
        // call once the request completes. authPrefs.getCurrentUser() must be non-null when
        // authPrefs is set.
        if ( authPrefs != null && authPrefs.getCurrentUser().isPregnant() )
            view.showDailyStatus(date, null);
        dataSource.getUserDailyStatus(date).enqueue(new Callback<ResponseModel<UserDailyStatus>>() {
            @Override
            public void onResponse(Call<ResponseModel<UserDailyStatus>> call, Response<ResponseModel<UserDailyStatus>> response) {
                // An HTTP error or a missing body both become a null status; a body with null data
                // also reaches the view as null.
                if (response.isSuccessful() && response.body() != null) {
                    view.showDailyStatus(date, response.body().getData());
                } else
                    view.showDailyStatus(date, null);
            }

            @Override
            public void onFailure(Call<ResponseModel<UserDailyStatus>> call, Throwable t) {
                view.showDailyStatus(date, null);
            }
        });
    }

    @Override
    public void reloadAssistant() {

        dataSource.getTotalUserPepcoin().enqueue(new Callback<ResponseModel<UserPepcoinAmountResponse>>() {
            @Override
            public void onResponse(Call<ResponseModel<UserPepcoinAmountResponse>> call, Response<ResponseModel<UserPepcoinAmountResponse>> response) {
                // The stored total is replaced only when the server returns data; otherwise the
                // previously saved value stays.
                if (response.body() != null && response.body().getData() != null) {
                    authPrefs.setUserTotalPepcoin(response.body().getData().getPepcoin());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<UserPepcoinAmountResponse>> call, Throwable t) {

            }
        });


    }

    @Override
    public void applyPeptalkAnswer(PeptalkAnswer answer, final Changeable changeable) {

        // The caller must pass a PeptalkQuestionView, or the cast throws ClassCastException.
        PeptalkQuestionView questionView = (PeptalkQuestionView) changeable;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // SimpleDateFormat.parse reads from the start of the string and ignores any trailing
            // time part, so created_at only needs to begin with yyyy-MM-dd.
            Date date = simpleDateFormat.parse(questionView.getFeed().getCreated_at());

            HashMap<String,String>  dateMap  = new HashMap<>();
            // Formatting the parsed value again yields just the day, without the time part of
            // created_at.
            dateMap.put("date",simpleDateFormat.format(date));
            // The question type is the key and the choice is the value, so choice 3 for question
            // type "mood" sends {"date": day, "mood": "3"}. A question type of "date" would
            // replace the date entry, because the map keeps one value per key.
            dateMap.put(questionView.getQuestion().getQuestion_type(),String.valueOf(answer.getAnswer_choice()));

            dataSource.setDailySettings(dateMap).enqueue(new Callback<BaseModel>() {

                @Override
                public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                    // The item is told to update on any HTTP reply, error codes included.
                    changeable.itemChanged();
                }

                @Override
                public void onFailure(Call<BaseModel> call, Throwable t) {

                    // The title is a literal Turkish word, while the message comes from
                    // translations.
                    view.showDialog("Hata", translatePref.getString("unexpected_error_message"));
                }
            });
        } catch (ParseException e1) {
            // If created_at cannot be parsed, nothing is sent and the view gets no callback.
            e1.printStackTrace();
        }
    }

    @Override
    public void setFeedLike(int feedId, final int likeCount) {

        // Defaults to "api" when no preferences are available; otherwise the stored pregnancy
        // holder selects the endpoint path.
        String holder = "api";
        if ( authPrefs != null)
            holder = authPrefs.getPregnancyHolder();

        // Calls dislikeFeed even though the method is named setFeedLike; likeCount is not sent.
        dataSource.dislikeFeed(holder, feedId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void fetchImportantPregnancyDates() {

        dataSource.fetchImportantPregnancyDates().enqueue(new Callback<ResponseModel<ArrayList<PregnancyImportantDateItem>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<PregnancyImportantDateItem>>> call, Response<ResponseModel<ArrayList<PregnancyImportantDateItem>>> response) {
                // The list goes to the view only when the call succeeded and both the body and its
                // data are present; every other outcome sends null.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showImportantDates(response.body().getData());
                } else {
                    view.showImportantDates(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<PregnancyImportantDateItem>>> call, Throwable t) {
                view.showImportantDates(null);
            }
        });
    }

    @Override
    public void fetchPregnancyStatus(final String date) {

        dataSource.fetchPregnancyStatus(date).enqueue(new Callback<ResponseModel<PregnancyStatus>>() {
            @Override
            public void onResponse(Call<ResponseModel<PregnancyStatus>> call, Response<ResponseModel<PregnancyStatus>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showPregnancyStatus(date, response.body().getData());
                } else {
                    view.showPregnancyStatus(date, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<PregnancyStatus>> call, Throwable t) {
                view.showPregnancyStatus(date, null);
            }
        });

        // Logged right after enqueue, before any response has arrived.
        Logger.debug("fetchPregnancyStatus");
    }

    @Override
    public void fetchServerDate() {
        dataSource.fetchServerDate().enqueue(new Callback<ResponseModel<ServerDateResponseModel>>() {
            @Override
            public void onResponse(Call<ResponseModel<ServerDateResponseModel>> call, Response<ResponseModel<ServerDateResponseModel>> response) {
                if ( response.isSuccessful() && response.body() != null && response.body().getData() != null ) {
                    String date = response.body().getData().getDate();

                    // The server's date string is saved unparsed; a failed call keeps the
                    // previously stored date.
                    authPrefs.setServerDate(date);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ServerDateResponseModel>> call, Throwable t) {

            }
        });
    }

    @Override
    public void fetchUser() {
        viewModel.getUserResponse().observe(view.getViewLifecycle(), new Observer<ResponseModel<User>>() {
            @Override
            public void onChanged(ResponseModel<User> userResponseModel) {
                // Each emission is unwrapped to its User, so the emitted response model must be
                // non-null.
                view.showUser(userResponseModel.getData());
            }
        });
    }

    @Override
    public void unlikeFeed(int currentFeedId, int likeCount) {

        String holder = "api";
        if (authPrefs != null)
            holder = authPrefs.getPregnancyHolder();

        // Calls likeFeed even though the method is named unlikeFeed, using the same holder
        // fallback as setFeedLike.
        dataSource.likeFeed(holder, currentFeedId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {

            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });

    }

    @Override
    public void fetchDailyStatus() {

        // Joda weeks start on Monday, so this is the Monday of the current week at the current
        // time of day. If today is a Thursday, start is three days back.
        final DateTime startDt = new DateTime().dayOfWeek().withMinimumValue();
        final String startDate = startDt.toString("yyyy-MM-dd");
        // Six days after Monday gives Sunday, so the range covers seven days including both ends.
        final String endDate = startDt.plusDays(6).toString("yyyy-MM-dd");

        // The observer is registered before loading starts, so the loaded list is delivered to
        // onWeekDaysLoaded together with this call's range.
        viewModel.getCalendarDays().observe(view.getViewLifecycle(), (List<Day> days) ->
                onWeekDaysLoaded(startDate, endDate, days));
        viewModel.loadCalendarDays();
    }

    @Override
    public void fetchUserDailyStatus() {

        // Despite the method name, this loads translations; the whole response body is stored and
        // then rebound to the view.
        dataSource.getTranslations().enqueue(new Callback<ResponseModel<HashMap<String, String>>>() {
            @Override
            public void onResponse(Call<ResponseModel<HashMap<String, String>>> call, Response<ResponseModel<HashMap<String, String>>> response) {
                if (response.body() != null) {
                    translatePref.setTranslations(response.body());
                    view.bindTranslateSettings(translatePref);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<HashMap<String, String>>> call, Throwable t) {

            }
        });

    }

    @Override
    public void fetchFeed(final String feedId) {

        dataSource.getAstropepFeed(feedId).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                // A successful reply passes its data through unchanged, which may itself be null;
                // a failure sends null.
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedsForCategory(feedId, response.body().getData());
                } else {
                    view.showFeedsForCategory(feedId, null);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedsForCategory(feedId, null);
            }
        });
    }

    @Override
    public void fetchPeptalk(final String type) {

        // Same placeholder pattern as sendAnswer: pregnant users see an empty list before the
        // request completes.
        if (authPrefs != null && authPrefs.getCurrentUser().isPregnant())
            view.showFeedList(type, null);

        dataSource.getSymptomsFeed(type).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedList(type, response.body().getData());
                } else {
                    view.showFeedList(type, null);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedList(type, null);
            }
        });
    }

    @Override
    public void fetchPeptalkAnswers(final String questionChoiceId) {

        // The question choice id selects the feed and is passed back so the view can match the
        // result to its request.
        dataSource.getPepartFeed(questionChoiceId).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedsByType(questionChoiceId, response.body().getData());
                } else
                    view.showFeedsByType(questionChoiceId, null);
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedsByType(questionChoiceId, null);
            }
        });
    }

    @Override
    public void fetchFeedByCategory(final String category) {

        // The category string goes to getPregnancyBabyStatus, and the result is shown through
        // showFeedsForDate.
        dataSource.getPregnancyBabyStatus(category).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedsForDate(category, response.body().getData());
                } else {
                    view.showFeedsForDate(category, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedsForDate(category, null);
            }
        });
    }

    @Override
    public void submitPeptalkQuestion(final String date, String questionId) {

        // Both arguments are echoed back to showFeedsForDay so the view knows which day and
        // question the list belongs to.
        dataSource.getPregnancyAdviceFeed(date,questionId).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedsForDay(date,questionId,response.body().getData());
                } else {
                    view.showFeedsForDay(date,questionId,null);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedsForDay(date,questionId,null);
            }
        });
    }

    @Override
    public void setFeedRead(int currentFeedId, int likeCount) {

        String holder = "api";
        if ( authPrefs != null)
            holder = authPrefs.getPregnancyHolder();

        // Calls deleteDislikeFeed; likeCount is not sent.
        dataSource.deleteDislikeFeed(holder, currentFeedId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadAssistantItems() {

        // Each delivered question response is unpacked by showQuestion, which requires ArrayList
        // data.
        viewModel.getQuestions().observe(view.getViewLifecycle(), arrayListResponseModel ->
                showQuestion(arrayListResponseModel));
        Logger.debug("question fetch");

    }

    @Override
    public int getCurrentPage() {

        final DateTime now = DateTime.now();
        final int currentHour = now.getHourOfDay();

        // Hour buckets: 22–5 returns 0, 6–9 returns 1, 10–17 returns 2 and 18–21 returns 3. At
        // 21:30 the hour is 21, so the result is 3.
        if ((currentHour >= 22 && currentHour < 24) || (currentHour >= 0 && currentHour < 6)) {
            return 0; // gece
        }
        else if (currentHour >= 6 && currentHour < 10) {
            return 1; // sabah
        }
        else if (currentHour >= 10 && currentHour < 18) {
            return 2; // gündüz
        }
        else if (currentHour >= 18 && currentHour < 22) {
            return 3; // akşam
        }

        // getHourOfDay is always 0–23 and the four ranges cover every hour, so this line is never
        // reached.
        return -1;
    }

    @Override
    public void saveUserAnswer(final String start, final String end) {

        // The start and end strings are passed unchanged and echoed back to showFeedsForWeek.
        dataSource.getAdviceFeed(start, end).enqueue(new Callback<ResponseModel<ArrayList<Feed>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<Feed>>> call, Response<ResponseModel<ArrayList<Feed>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showFeedsForWeek(start, end, response.body().getData());
                } else
                    view.showFeedsForWeek(start, end, null);
            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<Feed>>> call, Throwable t) {
                view.showFeedsForWeek(start, end, null);
            }
        });
    }

    @Override
    public void likeFeed(int currentFeedId, int likeCount) {

        String holder = "api";
        if ( authPrefs != null)
            holder = authPrefs.getPregnancyHolder();

        // Calls deleteLikeFeed with the same holder fallback.
        dataSource.deleteLikeFeed(holder, currentFeedId).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void refreshUserStatus() {

        // Without a scheduler or calendar data nothing is scheduled, and any existing alarms are
        // not touched.
        if (reminderScheduler == null) {
            return;
        }

        // Calendar verilerini al
        List<Day> days = viewModel.getCalendarDays().getValue();
        // Reads the LiveData's current value, which is the list that onWeekDaysLoaded has just
        // delivered.
        if (days == null || days.isEmpty()) {
            return;
        }

        Logger.debug("updateAlarms called");

        // Tüm etkinlikleri listeye ekle
        List<AlarmScheduler.CycleEvent> events = new ArrayList<>();

        // Regl dönemlerini işle
        Day startDay = null;
        // Finds runs of consecutive period days. Each event gets the run's first day and the first
        // day after the run, so the end is exclusive. For flags [no, yes, yes, no, yes] one event
        // is created, from day 1 to day 3.
        for (Day day : days) {
            if (day.isPeriodDay()) {
                if (startDay == null) startDay = day;
            } else {
                if (startDay != null) {
                    // A run that reaches the last day of the list is never closed, so no event is
                    // added for it; in the example above, the run starting at day 4 is dropped.
                    events.add(new AlarmScheduler.PeriodEvent(startDay, day));
                    startDay = null;
                }
            }
        }

        // Misafir regl dönemlerini işle
        startDay = null;
        // Same run detection, using the guest period flag and producing PeriodStartEvent.
        for (Day day : days) {
            if (day.isGuestPeriodDay()) {
                if (startDay == null) startDay = day;
            } else {
                if (startDay != null) {
                    events.add(new AlarmScheduler.PeriodStartEvent(startDay, day));
                    startDay = null;
                }
            }
        }

        // Ovülasyon dönemlerini işle
        startDay = null;
        // Same run detection for ovulation days. Events end up in list order, with all period
        // events first, then guest period events, then ovulation events.
        for (Day day : days) {
            if (day.isOvulationDay()) {
                if (startDay == null) startDay = day;
            } else {
                if (startDay != null) {
                    events.add(new AlarmScheduler.OvulationEvent(startDay, day));
                    startDay = null;
                }
            }
        }

        // Receives the list even when it is empty, which happens when no run closes inside the
        // list.
        reminderScheduler.setAlarms(events);

    }

    @Override
    public void fetchMyPeptalk() {

        dataSource.getPepzineFeed().enqueue(new Callback<ResponseModel<ArrayList<com.talmeria.data.model.Post>>>() {
            @Override
            public void onResponse(Call<ResponseModel<ArrayList<com.talmeria.data.model.Post>>> call, Response<ResponseModel<ArrayList<com.talmeria.data.model.Post>>> response) {
                // A successful reply passes its data through, which may be null; a failure or
                // missing body sends null.
                if ( response.isSuccessful() && response.body() != null ) {
                    view.showPosts(response.body().getData());
                }else {
                    view.showPosts(null);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel<ArrayList<com.talmeria.data.model.Post>>> call, Throwable t) {

                view.showPosts(null);
            }
        });
    }

    /**
     * Only stores its collaborators; no request starts until a public method is called.
     */
    public AssistantPresenterImpl(AssistantScreenView view, AssistantViewModel viewModel, TranslateSharedPref translatePref,
                                  AuthSharedPrefs authPrefs, TalmeriaNewDataSource dataSource, AlarmScheduler reminderScheduler) {
        super(view);
        this.viewModel = viewModel;
        this.translatePref = translatePref;
        this.authPrefs = authPrefs;
        this.dataSource = dataSource;
        this.reminderScheduler = reminderScheduler;

    }
}
