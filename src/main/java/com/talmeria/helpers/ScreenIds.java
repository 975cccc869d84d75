/*
 * Maps route names to screen id strings, with two id sets chosen per device. ScreenIds.getInstance
 * asks AppUtils.isHuaweiDevice() and delegates to the matching subclass's synchronized
 * getInstance, which creates its object lazily and stores it in the static field instance shared
 * by the class. Callers then use getScreenId, which tests the route's prefix against ScreenType
 * values in a fixed order and calls the matching abstract getter on that object.
 */
package com.talmeria.helpers;

import com.talmeria.ui.AppUtils;

public abstract class ScreenIds {
    /**
     * Each constant's type string equals its name and is the prefix that getScreenId looks for at
     * the start of a route name.
     */
    public enum ScreenType {

        CALENDAR("CALENDAR"),
        FEED("FEED"),
        PEPZINE("PEPZINE"),
        PEPZINE_DETAIL("PEPZINE_DETAIL"),
        CATEGORY_DETAIL("CATEGORY_DETAIL"),
        MASTHEAD("MASTHEAD"),
        FORUM_DETAIL("FORUM_DETAIL");

        private String type;

        ScreenType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Declared once on ScreenIds, so DefaultScreenIds and AlternateScreenIds both read and write
     * this same field.
     */
    protected static volatile ScreenIds instance;

    // Picks the id set that matches the device's platform.
    public static ScreenIds getInstance() {
        // The platform check runs on every call; the subclass getInstance then builds a new object
        // only while instance is still null.
        if (AppUtils.isHuaweiDevice()) {
            return AlternateScreenIds.getInstance();
        } else {
            return DefaultScreenIds.getInstance();
        }
    }

    abstract String getFeedId();

    abstract String getCalendarId();

    abstract String getDefaultId();

    abstract String getPepzineId();

    abstract String getSettingsId();

    abstract String getMastheadId();

    abstract String getAssistantId();

    abstract String getForumDetailId();

    abstract String getCategoryDetailId();

    public static class DefaultScreenIds extends ScreenIds {

        /**
         * Synchronized on the class so that concurrent first calls test and set instance one at a
         * time and create a single DefaultScreenIds.
         */
        public synchronized static ScreenIds getInstance() {
            if (instance == null) {
                instance = new DefaultScreenIds();
            }
            return instance;
        }

        @Override
        public String getFeedId() {
            return "YOUR_FEED_ID";
        }

        @Override
        public String getCalendarId() {
            return "YOUR_CALENDAR_ID";
        }

        @Override
        public String getDefaultId() {
            return "YOUR_DEFAULT_ID";
        }

        @Override
        public String getPepzineId() {
            return "YOUR_PEPZINE_ID";
        }

        @Override
        public String getSettingsId() {
            return "YOUR_SETTINGS_ID";
        }

        @Override
        String getMastheadId() {
            return "YOUR_MASTHEAD_ID";
        }

        @Override
        public String getAssistantId() {
            return "YOUR_ASSISTANT_ID";
        }

        @Override
        String getForumDetailId() {
            return "YOUR_FORUM_DETAIL_ID";
        }

        @Override
        String getCategoryDetailId() {
            return "YOUR_CATEGORY_DETAIL_ID";
        }
    }

    public static class AlternateScreenIds extends ScreenIds {

        public synchronized static ScreenIds getInstance() {
            if (instance == null) {
                instance = new AlternateScreenIds();
            }
            return instance;
        }

        @Override
        public String getFeedId() {
            return "YOUR_ALTERNATE_FEED_ID";
        }

        @Override
        public String getCalendarId() {
            return "YOUR_ALTERNATE_CALENDAR_ID";
        }

        @Override
        public String getDefaultId() {
            return "YOUR_ALTERNATE_DEFAULT_ID";
        }

        @Override
        public String getPepzineId() {
            return "YOUR_ALTERNATE_PEPZINE_ID";
        }

        @Override
        public String getSettingsId() {
            return "YOUR_ALTERNATE_SETTINGS_ID";
        }

        @Override
        String getMastheadId() {
            return "YOUR_ALTERNATE_MASTHEAD_ID";
        }

        @Override
        public String getAssistantId() {
            return "YOUR_ALTERNATE_ASSISTANT_ID";
        }

        @Override
        String getForumDetailId() {
            return "YOUR_FORUM_DETAIL_ID";
        }

        @Override
        String getCategoryDetailId() {
            return "YOUR_CATEGORY_DETAIL_ID";
        }
    }

    /**
     * The first matching prefix wins, so the order of tests matters: "PEPZINE_DETAIL/7" already
     * starts with "PEPZINE" and returns getPepzineId at the second test. A route beginning with
     * "FEED", or with any unlisted prefix, falls through to getDefaultId. A null routeName throws
     * NullPointerException at the first startsWith.
     */
    public String getScreenId(String routeName) {
        if (routeName.startsWith(ScreenType.CALENDAR.getType())) {
            return getCalendarId();
        } else if (routeName.startsWith(ScreenType.PEPZINE.getType())) {
            return getPepzineId();
        } else if (routeName.startsWith(ScreenType.CATEGORY_DETAIL.getType())) {
            return getCategoryDetailId();
        } else if (routeName.startsWith(ScreenType.MASTHEAD.getType())) {
            return getMastheadId();
        } else if (routeName.startsWith(ScreenType.FORUM_DETAIL.getType())) {
            return getForumDetailId();
        } else if (routeName.startsWith(ScreenType.PEPZINE_DETAIL.getType())) {
            return getPepzineId();
        } else
            return getDefaultId();
    }
}
