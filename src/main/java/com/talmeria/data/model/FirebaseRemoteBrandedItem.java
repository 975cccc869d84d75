/*
 * Holds a branded header entry and adds, on top of the inherited header styling, an id, texts, an
 * icon and video reference, a start/end window kept as strings, a pregnancy flag, specific days
 * and event types. The fields are public, so callers may set them directly as well as through the
 * few setters. The window strings are read in two ways. The date-long getters turn them into epoch
 * milliseconds. isValidDateForDay turns them into Joda DateTime values through Day.toDateTime and
 * asks DaysContainer.isValidDate whether a chosen day falls inside.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.talmeria.ui.widgets.pepcalendar.DaysContainer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

import android.util.Log;

public class FirebaseRemoteBrandedItem extends FirebaseRemoteHeaderItem {

    public String id;
    public String description;
    public String buttonText;
    public String iconUrl;
    public String youtubeId;
    public String startedAt;
    public String endedAt;
    public boolean isPregnant;
    public ArrayList<Integer> specificDays;
    public ArrayList<String> eventTypes;

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getEndedAt() {
        return endedAt;
    }

    /**
     * Parses endedAt with the pattern yyyy-MM-dd HH:mm:ss in the default locale and time zone and
     * returns epoch milliseconds. A null or empty string and any parse failure both yield 0, so
     * callers cannot tell a missing end from a malformed one.
     */
    public long getEndedDateLong() {
        if (!TextUtils.isEmpty(endedAt)) {
            try {
                String pattern = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        pattern);
                Date d = simpleDateFormat.parse(endedAt);
                return d.getTime();
            } catch (Exception ex) {
                return 0;
            }
        }
        return 0;
    }

    public ArrayList<String> getEventTypes() {
        return eventTypes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Integer> getSpecificDays() {
        return specificDays;
    }

    public String getStartedAt() {
        return startedAt;
    }

    /**
     * Follows the same parsing rules and 0 fallback as getEndedDateLong, applied to startedAt.
     */
    public long getStartedDateLong() {
        if (!TextUtils.isEmpty(startedAt)) {
            try {
                String pattern = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        pattern);
                Date d = simpleDateFormat.parse(startedAt);
                return d.getTime();
            } catch (Exception ex) {
                return 0;
            }
        }
        return 0;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public boolean isPregnant() {
        return isPregnant;
    }

    /**
     * Converts both window strings with Day.toDateTime and lets DaysContainer.isValidDate decide
     * whether selectedDate lies inside. The result is logged at debug level before it is returned.
     */
    public boolean isValidDateForDay(DateTime selectedDate) {
        DateTime startDate = Day.toDateTime(startedAt);
        DateTime endDate = Day.toDateTime(endedAt);
        boolean result = DaysContainer.isValidDate(selectedDate, startDate, endDate);
        Log.d("FirebaseRemoteBrandedItem", "FirebaseRemotePromotedItem isValidDate: " + result + " " + selectedDate + " " + startDate + " " + endDate);
        return result;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }
}
