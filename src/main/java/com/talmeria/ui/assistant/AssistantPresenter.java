/*
 * Declares the calls the assistant screen makes on its presenter. These cover loading the server
 * date, the user, daily and pregnancy status, feed pages and peptalk content, and changing a
 * feed's read and like state. AdviceStoryDialog uses only likeFeed and unlikeFeed, always with
 * position 0.
 */
package com.talmeria.ui.assistant;

import androidx.annotation.NonNull;

import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.data.model.PeptalkAnswer;
import com.talmeria.ui.widgets.Changeable;

public interface AssistantPresenter {
    void setTracker(AnalyticsTracker tracker);
    void fetchServerDate();

    void fetchUser();

    void fetchUserDailyStatus();

    void fetchPregnancyStatus(String currentDate);

    void fetchFeed(String date);

    void reloadAssistant();

    void fetchPeptalk(String currentDate);

    void fetchMyPeptalk();

    void fetchDailyStatus();

    void setFeedRead(int feedId, int position);

    void setFeedLike(int feedId, int position);

    /**
     * AdviceStoryDialog chooses between this and likeFeed from the feed's current liked flag.
     */
    void unlikeFeed(int feedId, int position);

    void likeFeed(int feedId, int position);

    void fetchImportantPregnancyDates();

    void loadFeedPage();
    void loadAssistantItems();
    void fetchPeptalkAnswers(@NonNull String date);

    void submitPeptalkQuestion(String question, String answerText);

    int getCurrentPage();

    void showPeptalk(String question, String content);

    void saveUserAnswer(String question, String answerText);

    void sendAnswer(String date);

    /**
     * The Changeable host passed here has the same type as the one
     * AssistantScreenView.showPeptalkAnswer receives.
     */
    void applyPeptalkAnswer(PeptalkAnswer answer, Changeable host);

    void refreshFeed();

    void fetchFeedByCategory(String category);

    void refreshUserStatus();
}
