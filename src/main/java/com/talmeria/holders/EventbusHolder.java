/*
 * Event payload made of a string naming the event, such as one of the constants here, an optional
 * int and an optional class name. The three constructors take one, two or three values. An unset
 * listeningValue stays 0 and an unset className stays null.
 */
package com.talmeria.holders;

public class EventbusHolder {

    public static final String NOTIFY_CALENDAR = "notify_calendar";
    public static final String PUSH_RECORDS = "push_records";
    public static final String SHOW_SNACKBAR = "show_snackbar";
    public static final String MARK_TODAY_FROM_MENU_BUTTON = "mark_today_from_menu_button";
    public static final String INSERT_NEW_REGL_FOR_TODAY = "insert_new_regl_for_today";
    public static final String MAIN_ACTIVITY_SNACKBAR = "main_activity_snackbar";

    private String holderValue;
    private int listeningValue;
    private String className;

    public EventbusHolder(String holderValue) {
        this.holderValue = holderValue;
    }

    public EventbusHolder(String holderValue, int listeningValue) {
        this.holderValue = holderValue;
        this.listeningValue = listeningValue;
    }

    /**
     * The only constructor that sets className; the others leave it null until setClassName is
     * called.
     */
    public EventbusHolder(String holderValue, int listeningValue, String className) {
        this.className = className;
        this.holderValue = holderValue;
        this.listeningValue = listeningValue;
    }

    public String getHolderValue() {
        return holderValue;
    }

    public EventbusHolder setHolderValue(String holderValue) {
        this.holderValue = holderValue;
        return this;
    }

    public int getListeningValue() {
        return listeningValue;
    }

    public EventbusHolder setListeningValue(int listeningValue) {
        this.listeningValue = listeningValue;
        return this;
    }

    /**
     * Stores the binary name from Class.getName, such as a.b.Outer$Inner for a nested class; a
     * null argument throws NullPointerException.
     */
    public EventbusHolder setClassName(Class<?> anything) {
        this.className = anything.getName();
        return this;
    }

    public String getClassName() {
        return className;
    }
}
