package app.command;

import android.content.Intent;
import android.provider.CalendarContract;

import com.ixridor.sdk.network.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import sdk.recurrence.DayIntervalParser;
import sdk.recurrence.MonthParser;
import sdk.recurrence.WeekDayParser;
import sdk.recurrence.YearDayParser;

/**
 * Class used for creating calendar event intent from mraid.js tag.
 */

public class CalendarEventBuilder {

    private Map<String, String> jsParams;
    private HashMap<String, Object> calendarParams;
    // Mapping between js and calendar key.
    private HashMap<String, String> calendarKeys = new HashMap<>();
    /**
     * Tried in this order and the first pattern that parses wins. XXX accepts offsets like +02:00
     * or Z, while ZZZ accepts +0200.
     */
    private static final String[] dateFormats = new String[]{
            "yyyy-MM-dd'T'HH:mmXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ssZZZ",
            "yyyy-MM-dd'T'HH:mmZZZ"};

    private CalendarEventBuilder(Map<String, String> jsParams) throws IllegalArgumentException {

        if (jsParams == null) {
            throw new IllegalArgumentException("Javascript parameters cannot be null.");
        }

        this.jsParams = jsParams;
        calendarParams = new HashMap<>();

        // Mapping javascript keys to calendar event keys.
        calendarKeys.put("description", CalendarContract.Events.TITLE);
        calendarKeys.put("start", CalendarContract.EXTRA_EVENT_BEGIN_TIME);
        calendarKeys.put("end", CalendarContract.EXTRA_EVENT_END_TIME);
        calendarKeys.put("location", CalendarContract.Events.EVENT_LOCATION);
        calendarKeys.put("summary", CalendarContract.Events.DESCRIPTION);
        calendarKeys.put("transparency", CalendarContract.Events.AVAILABILITY);
        calendarKeys.put("status", CalendarContract.Events.STATUS);
        // Only these js keys pass the checks in addParam, requireParam and the status and
        // transparency methods.
        calendarKeys.put("frequency", CalendarContract.Events.RRULE);
    }

    private Date parseDate(String date) {

        Date parsedDate = null;
        // Any parse exception moves on to the next pattern. The result is null when no pattern
        // matches.
        for (String format : dateFormats) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            try {
                parsedDate = simpleDateFormat.parse(date);
                break;
            } catch (Exception pe) {
                //Ignore failed parsing date
            }
        }
        return parsedDate;
    }

    /**
     * Joins the patterns with commas and ends with a period, for use in error messages.
     */
    private String describeDateFormats() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < dateFormats.length; i++) {
            builder.append(dateFormats[i]);
            if (i < dateFormats.length - 1) {
                builder.append(",");
            }
        }
        return builder.append(".").toString();
    }

    /**
     * Creates a calendar event builder with given parameters from js.
     *
     * @param jsParams {@link Map}<{@link String},{@link String}> from the mraid tag.
     * @return {@link CalendarEventBuilder} to do further configuration.
     * @throws IllegalArgumentException if parameters are null.
     */
    public static CalendarEventBuilder create(Map<String, String> jsParams) throws IllegalArgumentException {
        return new CalendarEventBuilder(jsParams);
    }

    /**
     * Add given parameter to method to be included into calendar intent.
     *
     * @param key calendar key.
     * @return CalendarEventBuilder instance.
     * @throws IllegalArgumentException if calendar key is not valid.
     */
    public CalendarEventBuilder addParam(String key) throws IllegalArgumentException {
        // An unknown key throws, while a known key whose value is absent or empty is skipped
        // silently. The value is stored as the raw String.
        if (!calendarKeys.containsKey(key)) {
            throw new IllegalArgumentException("No such calendar event: " + key);
        }
        if (jsParams.containsKey(key)) {
            if (jsParams.get(key) != null && jsParams.get(key).length() > 0) {
                calendarParams.put(calendarKeys.get(key), jsParams.get(key));
            }
        }

        return this;
    }

    /**
     * Adds recurrence to created calendar event.
     *
     * @return {@link CalendarEventBuilder} to do further configuration.
     */
    public CalendarEventBuilder addRecurrence() {
        // Frequency matching is exact and case-sensitive, so "Daily" counts as UNDEFINED and no
        // RRULE is written.
        if (jsParams.containsKey("frequency")) {

            Frequency frequency = Frequency.parseType(jsParams.get("frequency"));
            if (frequency == Frequency.UNDEFINED) {
                // If wrong frequency parameter set do not change recurrence parameter.
                return this;
            }

            StringBuilder recurrenceBuilder = new StringBuilder();
            // Every part ends with ';', e.g. weekly with interval 2 starts as
            // "FREQ=WEEKLY;INTERVAL=2;".
            recurrenceBuilder.append("FREQ=" + frequency.getValue().toUpperCase(Locale.US) + ";");

            if (jsParams.containsKey("interval")) {
                int interval = -1;
                try {
                    // A non-numeric interval, or one below 1, is logged and left out, and the rule
                    // keeps its default interval.
                    if ((interval = Integer.parseInt(jsParams.get("interval"))) <= 0) {
                        throw new NumberFormatException("Interval number cannot be lower than 1");
                    }
                } catch (NumberFormatException nfe) {
                    Logger.logNoop("Error parsing interval for reccurence setting. " + nfe.getMessage());
                }

                if (interval > 0) {
                    recurrenceBuilder.append("INTERVAL=" + interval + ";");
                }
            }
            // A parser failure skips only the parts not yet appended. In MONTHLY a valid
            // BYMONTHDAY stays when weeksInMonth then fails.
            try {
                if (frequency == Frequency.WEEKLY && jsParams.containsKey("daysInWeek")) {
                    recurrenceBuilder.append("BYDAY=" + WeekDayParser.getInstance().format(jsParams.get("daysInWeek")) + ";");

                } else if (frequency == Frequency.MONTHLY) {

                    if (jsParams.containsKey("daysInMonth")) {
                        recurrenceBuilder.append("BYMONTHDAY=" + DayIntervalParser.getInstance().format(jsParams.get("daysInMonth")) + ";");
                    }
                    if (jsParams.containsKey("weeksInMonth")) {
                        Logger.logNoop("weeksInMonth is supported by providing it from year start to end.");
                        recurrenceBuilder.append("BYWEEKNO=" + DayIntervalParser.getInstance().format(jsParams.get("weeksInMonth")) + ";");
                    }
                } else if (frequency == Frequency.YEARLY) {
                    if (jsParams.containsKey("daysInYear")) {
                        recurrenceBuilder.append("BYYEARDAY=" + YearDayParser.getInstance().format(jsParams.get("daysInYear")) + ";");
                    }
                    if (jsParams.containsKey("monthsInYear")) {
                        recurrenceBuilder.append("BYMONTH=" + MonthParser.getInstance().format(jsParams.get("monthsInYear")) + ";");
                    }
                }

            } catch (IllegalArgumentException iae) {
                // Parsing of recurrence parameters of different types can fail if additionally setted, catching this exception.
                // The recurrence itself still remains, but does not have any additionally set parameters.
                Logger.logNoop("Ignoring additional parameter adding. " + iae.getMessage());
            }

            // A bad expires value is logged and dropped, unlike addValidDate, which throws on a
            // bad date.
            if (jsParams.containsKey("expires")) {

                // Expiration date for event, can be null.
                Date expirationDate;
                if (jsParams.get("expires") != null && jsParams.get("expires").length() > 0) {
                    try {
                        expirationDate = parseDate(jsParams.get("expires"));
                        if (expirationDate == null) {
                            throw new IllegalArgumentException("Invalid date format. Possible patterns: " +
                                    describeDateFormats());
                        }
                        String uTimePattern = "yyyyMMdd'T'HHmmss";
                        // UNTIL is written in the device's default time zone without a trailing Z.
                        SimpleDateFormat calendarSimpleDateFormat = new SimpleDateFormat(uTimePattern, Locale.getDefault());
                        recurrenceBuilder.append("UNTIL=" + calendarSimpleDateFormat.format(expirationDate) + ";");
                    } catch (IllegalArgumentException iae) {
                        // If expire parameter is wrong, ignore and continue.
                        Logger.logNoop("Ignoring expire parameter. " + iae.getMessage());

                    }
                }
            }

            // This overwrites any raw value that addParam("frequency") stored under RRULE, and a
            // later addParam("frequency") would replace this rule.
            calendarParams.put(CalendarContract.Events.RRULE, recurrenceBuilder.toString());
        }

        return this;

    }

    /**
     * Adds valid date to the calendar event with given key.
     *
     * @param key Valid keys are "start" for instance when event begins, or "end" when event ends.
     * @return {@link CalendarEventBuilder} to do further configuration.
     * @throws IllegalArgumentException if given key is invalid or date format is invalid.
     */
    public CalendarEventBuilder addValidDate(String key) {
        // A null key throws NullPointerException here.
        boolean dateKey = key.equals("start") || key.equals("end");
        if (!dateKey) {
            throw new IllegalArgumentException("Method addValidDate can only be used with 'start','end' key'. " +
                    "'" + key + "' was used.");
        }

        if (jsParams.containsKey(key)) {
            if (jsParams.get(key) != null && jsParams.get(key).length() > 0) {
                Date date = parseDate(jsParams.get(key));
                if (date == null) {
                    throw new IllegalArgumentException("Invalid date format. Possible patterns: " +
                            describeDateFormats());
                }
                // Stored as epoch milliseconds in a Long, which putExtrasInto sends as a long
                // extra.
                calendarParams.put(calendarKeys.get(key), date.getTime());
            }
        }
        return this;
    }

    /**
     * Converts javascript value of status to calendar status value.
     *
     * @param key Valid key is for instance 'status';
     * @return {@link CalendarEventBuilder} to do further configuration.
     * @throws IllegalArgumentException Then key is not 'status' or is not valid
     */
    public CalendarEventBuilder addValidStatus(String key) {

        if (!key.equals("status")) {
            throw new IllegalArgumentException("Method addValidStatus() can only be used with 'status' key. " +
                    "'" + key + "' was used.");
        }
        if (!calendarKeys.containsKey(key)) {
            throw new IllegalArgumentException("No such calendar event: " + key);
        }

        if (jsParams.containsKey(key)) {
            if (jsParams.get(key) != null) {
                // Matching ignores case through the default locale. Unrecognized values leave
                // STATUS untouched.
                if (jsParams.get(key).toLowerCase().equals("pending")) {
                    calendarParams.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_TENTATIVE);
                } else if (jsParams.get(key).toLowerCase().equals("tentative")) {
                    calendarParams.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_TENTATIVE);
                } else if (jsParams.get(key).toLowerCase().equals("confirmed")) {
                    calendarParams.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);
                } else if (jsParams.get(key).toLowerCase().equals("cancelled")) {
                    calendarParams.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CANCELED);
                }
            }
        }
        return this;

    }

    /**
     * Converts javascript value of transparency to calendar availability value.
     *
     * @param key Valid key is for instance 'transparency'
     * @return {@link CalendarEventBuilder} to do further configuration.
     * @throws IllegalArgumentException when key is not 'transparency' or is not valid
     */
    public CalendarEventBuilder addValidTransparency(String key) {
        if (!key.equals("transparency")) {
            throw new IllegalArgumentException("Method addValidTransparency() can only be used with 'transparency' key. " +
                    " '" + key + "' was used.");
        }
        if (!calendarKeys.containsKey(key)) {
            throw new IllegalArgumentException("No such calendar event: " + key);
        }
        if (jsParams.containsKey(key)) {
            if (jsParams.get(key) != null) {
                // Any value other than transparent or opaque leaves AVAILABILITY unset.
                if (jsParams.get(key).toLowerCase().equals("transparent")) {
                    calendarParams.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
                } else if (jsParams.get(key).toLowerCase().equals("opaque")) {
                    calendarParams.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                }
            }
        }
        return this;
    }

    /**
     * Puts parameters into intent.
     *
     * @param intent is intent to put parameters into.
     * @return Intent with added parameters.
     */
    public Intent putExtrasInto(Intent intent) {
        // Values must be Long, Integer or String. Any other type fails the String cast.
        for (final String key : calendarParams.keySet()) {
            Object o = calendarParams.get(key);
            if (o instanceof Long) {
                intent.putExtra(key, (long) o);
            } else if (o instanceof Integer) {
                intent.putExtra(key, (int) o);
            } else {
                intent.putExtra(key, (String) o);
            }
        }
        return intent;
    }

    /**
     * Requires parameter before creating intent.
     *
     * @param key calendar key that must be provided.
     * @return {@link CalendarEventBuilder} to do further configuration.
     * @throws IllegalArgumentException when key is not valid or is not provided.
     */
    public CalendarEventBuilder requireParam(String key) throws IllegalArgumentException {
        if (!calendarKeys.containsKey(key)) {
            throw new IllegalArgumentException("No such calendar event: " + key);
        }
        // Only checks that the key is present. A null or empty value still passes.
        if (!jsParams.containsKey(key)) {
            throw new IllegalArgumentException("Parameter '" + key + "' is mandatory to be provided!");
        }
        return this;
    }


    @Override
    public String toString() {
        return "CalendarEventBuilder{" +
                "mCalendarParams=" + calendarParams +
                ", mJsParams=" + jsParams +
                ", mCalJsPair=" + calendarKeys +
                '}';
    }

    public enum Frequency {
        UNDEFINED(""),
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY("monthly"),
        YEARLY("yearly");

        private String value;

        Frequency(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive comparison. Anything unmatched, including an empty string, maps to
         * UNDEFINED.
         */
        public static Frequency parseType(String type) {
            if (type.equals(DAILY.getValue())) {
                return DAILY;
            }
            if (type.equals(WEEKLY.getValue())) {
                return WEEKLY;
            }
            if (type.equals(MONTHLY.getValue())) {
                return MONTHLY;
            }
            if (type.equals(YEARLY.getValue())) {
                return YEARLY;
            }
            return UNDEFINED;
        }

        public String getValue() {
            return value;
        }
    }

}
