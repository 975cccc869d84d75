/*
 * Models a promoted item with public content fields, a feed type string and a start/end window, on
 * top of the inherited header fields. getType turns the type string into a FeedScope. The two
 * validity checks convert startedAt and endedAt with Day.toDateTime and defer to
 * DaysContainer.isValidDate, either for today or for a given day.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.enums.FeedScope;
import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import org.joda.time.DateTime;

import android.util.Log;

public class FirebaseRemotePromotedItem extends FirebaseRemoteHeaderItem {

    public String id;
    public String description;
    public String buttonText;
    public String iconUrl;
    public String youtubeId;
    public String startedAt;
    public String endedAt;
    public String type;

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * A null or empty type is passed to FeedScope.valueof as an empty string, so FeedScope decides
     * which value results.
     */
    public FeedScope getType() {
        if (!TextUtils.isEmpty(type)) {
            return FeedScope.valueof(type);
        } else {
            return FeedScope.valueof("");
        }
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    /**
     * Checks the date from Day.todayDateTime against the window; isValidDateForDay applies the
     * same check to any given day.
     */
    public boolean isValidDate() {
        DateTime startDate = Day.toDateTime(startedAt);
        DateTime endDate = Day.toDateTime(endedAt);
        DateTime selectedDate = Day.todayDateTime();
        boolean result = DaysContainer.isValidDate(selectedDate, startDate, endDate);
        Log.d("FirebaseRemotePromotedItem", "FirebaseRemotePromotedItem isValidDate: " + result + " " + selectedDate + " " + startDate + " " + endDate);
        return result;
    }

    public boolean isValidDateForDay(DateTime selectedDate) {
        DateTime startDate = Day.toDateTime(startedAt);
        DateTime endDate = Day.toDateTime(endedAt);
        boolean result = DaysContainer.isValidDate(selectedDate, startDate, endDate);
        Log.d("FirebaseRemotePromotedItem", "FirebaseRemotePromotedItem isValidDate: " + result + " " + selectedDate + " " + startDate + " " + endDate);
        return result;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
