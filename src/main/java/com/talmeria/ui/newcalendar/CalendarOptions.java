/*
 * Holds display settings for one calendar item: resource IDs for the start, end, icon, colour,
 * text and background, plus gravity, a message, a title, an action type and a list position. The
 * Builder fills one shared instance, and build() returns that same object rather than a copy, so
 * builder calls made after build() still change it. withPosition also changes the object in place
 * and returns it, so it can be chained after build(). The fields are package-private and read
 * directly by code in this package; unset ints stay 0 and unset references stay null.
 */
package com.talmeria.ui.newcalendar;

public class CalendarOptions {
    int startRes, endRes, iconRes, colorRes, gravity, textRes, backgroundRes;
    int position;
    CalendarActionMap.ActionType action;
    String message;
    String title;

    public static Builder builder() { return new Builder(); }

    public CalendarOptions withPosition(int position) {
        this.position = position;
        return this;
    }

    static class Builder {
        /**
         * Created once per Builder; every with call writes into it and build() hands it out.
         */
        private CalendarOptions options = new CalendarOptions();

        public Builder withStartRes(int startRes) {
            options.startRes = startRes;
            return this;
        }

        public Builder withBackgroundRes(int backgroundRes) {
            options.backgroundRes = backgroundRes;
            return this;
        }

        public CalendarOptions build() { return options; }

        public Builder withEndRes(int endRes) {
            options.endRes = endRes;
            return this;
        }

        public Builder withGravity(int gravity) {
            options.gravity = gravity;
            return this;
        }

        public Builder withMessage(String message) {
            options.message = message;
            return this;
        }

        public Builder withTitle(String title) {
            options.title = title;
            return this;
        }

        public Builder withTextRes(int textRes) {
            options.textRes = textRes;
            return this;
        }

        public Builder withColorRes(int colorRes) {
            options.colorRes = colorRes;
            return this;
        }

        public Builder withIconRes(int iconRes) {
            options.iconRes = iconRes;
            return this;
        }

        public Builder withAction(CalendarActionMap.ActionType action) {
            options.action = action;
            return this;
        }
    }
}
