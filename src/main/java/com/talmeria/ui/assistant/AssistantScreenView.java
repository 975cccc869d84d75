/*
 * Declares the methods through which a presenter pushes results to the assistant screen. They
 * cover the user, daily and pregnancy status per date, day ranges, and feeds grouped by date,
 * week, day, tag, type or category. They also cover posts, important pregnancy dates, server
 * questions and peptalk answers. Beyond the MvpView contract it exposes the view's lifecycle
 * owner, a loading state, a remove-ads action and a hook that receives translate settings.
 */
package com.talmeria.ui.assistant;

import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.data.model.Post;
import com.talmeria.data.model.PregnancyImportantDateItem;
import com.talmeria.data.model.PregnancyStatus;
import com.talmeria.data.model.ServerQuestion;
import com.talmeria.data.model.User;
import com.talmeria.data.model.UserDailyStatus;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.widgets.Changeable;

import java.util.ArrayList;
import java.util.List;

public interface AssistantScreenView extends MvpView {
    androidx.lifecycle.LifecycleOwner getViewLifecycle();

    void showLoading();

    void onRemoveAdsClicked();

    void showUser(User user);

    void showDailyStatus(String date, UserDailyStatus dailyStatus);

    void showPregnancyStatus(String date, PregnancyStatus pregnancyStatus);

    void showDays(List<Day> days, String start, String last);

    void showFeedsForDate(String date, ArrayList<Feed> feeds);

    void showFeedsForWeek(String start, String last, ArrayList<Feed> feeds);

    void showFeedsForDay(String date, String tag, ArrayList<Feed> feeds);

    void showFeedList(String tag, ArrayList<Feed> feeds);

    void showPosts(ArrayList<Post> posts);

    void showPost(Post response);

    void showImportantDates(ArrayList<PregnancyImportantDateItem> importantDateItems);

    void showFeedsByType(String type, ArrayList<Feed> feeds);

    void showServerQuestions(ArrayList<ServerQuestion> list);

    void showFeedsForCategory(String date, ArrayList<Feed> feeds);

    /**
     * The Changeable arrives alongside the answer, matching the host parameter of
     * AssistantPresenter.applyPeptalkAnswer.
     */
    void showPeptalkAnswer(PeptalkAnswer peptalk, Changeable arrowSupplier);

    void bindTranslateSettings(TranslateSharedPref translateSharedPref);
}
