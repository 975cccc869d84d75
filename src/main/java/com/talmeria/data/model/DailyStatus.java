/*
 * Holds one calendar day: its date, a day number, a type string and a today flag. String constants
 * list the values defined for the type. The date is stored as java.util.Date and converted to and
 * from Joda DateTime through the accessors.
 */
package com.talmeria.data.model;

import java.util.Date;

import org.joda.time.DateTime;

public class DailyStatus {
    /**
     * Plain phase names, with the dotted constants below adding current or future and guess
     * prefixes, for example "future.guess.period".
     */
    public static final String FREE = "free";
    public static final String OVULATION = "ovulation";
    public static final String PERIOD = "period";
    public static final String PMS = "pms";
    public static final String currentGuessOvulation = "current.guess.ovulation";
    public static final String currentGuessPeriod = "current.guess.period";
    public static final String currentOvulation = "current.ovulation";
    public static final String currentPeriod = "current.period";
    public static final String futureGuessOvulation = "future.guess.ovulation";
    public static final String futureGuessPeriod = "future.guess.period";
    public static final String futureOvulation = "future.ovulation";
    public static final String futurePeriod = "future.period";
    public Date date;
    public int day;
    /**
     * The transient keyword keeps this flag out of Java serialization, and Gson skips transient
     * fields by default, so it must be set again through setToday after reading.
     */
    private transient boolean isToday;
    public String type;

    public Date getDate() {
        return this.date;
    }

    public DateTime getDateTime() {
        // Builds a new DateTime on each call. A null date gives the current time under Joda's null
        // handling.
        return new DateTime(this.date);
    }

    public int getDay() {
        return this.day;
    }

    public String getType() {
        // A null type is replaced with the four-letter string "null" and stored, so later equality
        // checks run on a real string without a NullPointerException.
        if (this.type == null) {
            this.type = "null";
        }
        return this.type;
    }

    public boolean isToday() {
        return this.isToday;
    }

    /**
     * Takes a Joda DateTime and keeps only its instant as a Date, so the time zone of the DateTime
     * is not retained. A null argument throws a NullPointerException.
     */
    public void setDate(DateTime dateTime) {
        this.date = dateTime.toDate();
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public void setType(String type) {
        this.type = type;
    }
}
