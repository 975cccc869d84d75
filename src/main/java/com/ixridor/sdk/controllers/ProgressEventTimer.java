/*
 * Fires progress milestones once each. The defaults are 25, 50 and 75 percent, and loadEvents adds
 * events parsed from the keys of the inner map for one mime type. dispatchEvents compares each
 * event not yet fired with the current percent or elapsed time, calls the listener, and records
 * the event in firedEvents. ProgressEvent does not override equals or hashCode, so firedEvents
 * matches by object identity. The instances created by resetEvents or loadEvents are therefore not
 * in firedEvents and can fire again.
 */
package com.ixridor.sdk.controllers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.adform.utils.StringUtils;

public class ProgressEventTimer {

    //region Classes
    public static class ProgressEvent {
        ProgressEventType type;
        long value;

        public ProgressEvent(ProgressEventType type, long value) {
            this.type = type;
            this.value = value;
        }

        public ProgressEventType getType() {
            return type;
        }

        public long getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Event{" +
                    "type=" + type +
                    ", variable=" + value +
                    '}';
        }
    }

    public enum ProgressEventType {PERCENT, TIME}
    //endregion

    //Event listener
    public static interface ProgressEventListener {
        void onEvent(ProgressEvent event);
    }

    ArrayList<ProgressEvent> events;
    /**
     * A HashSet of ProgressEvent uses object identity, so two events with the same type and value
     * are tracked separately.
     */
    Set<ProgressEvent> firedEvents = new HashSet<>();
    ProgressEventListener listener;

    public ProgressEventTimer(ProgressEventListener listener){
        if (listener == null) {
            throw new IllegalArgumentException("Timing helper cannot function without event listener");
        }
        this.listener = listener;
        resetEvents();
    }

    /**
     * progressTime and duration share a unit, and TIME events are compared with progressTime in
     * that unit. Several events can fire in one call, in list order. Example: progressTime 30000
     * of 100000 gives 30, so the 25% event fires while 50% and 75% wait. With a duration of 0 or
     * less, percent stays 0, so only 0% events and due TIME events fire.
     */
    public void dispatchEvents(long progressTime, long duration){

        long percent = 0L;
        if (duration > 0){
            // Integer division truncates: 24999 of 100000 gives 24, so the 25% event waits until
            // 25000.
            percent = 100 * progressTime / duration;
        }

        for(ProgressEvent event : events){

            if (firedEvents.contains(event)) continue;

            if (event.type == ProgressEventType.PERCENT) {

                if (event.value > percent) continue;

            } else if (event.type == ProgressEventType.TIME){

                if (event.value > progressTime) continue;
            }
            listener.onEvent(event);
            firedEvents.add(event);
        }
    }

    /**
     *
     * @param event_name in format progress_[value]_[type], where type either 0 (time) or 1(%)
     * @return the parsed event, or null if the name cannot be parsed
     */
    ProgressEvent parseEvent(String event_name){

        if (StringUtils.isEmpty(event_name)) return null;

        // Needs exactly three underscore-separated parts. "progress_10_1" gives PERCENT 10 and
        // "progress_5000_0" gives TIME 5000. Any third part other than "0" is read as PERCENT. A
        // non-numeric value such as "progress_x_0" returns null through the NumberFormatException
        // catch.
        String[] parts = event_name.split("_");
        if (parts.length == 3) {
            try {
                ProgressEventType type = parts[2].equals("0") ? ProgressEventType.TIME : ProgressEventType.PERCENT;
                long value = Long.parseLong(parts[1]);

                return new ProgressEvent(type, value);
            } catch (NumberFormatException e){
                return null;
            }

        }

        return null;

    }

    public void loadEvents(Map<String, HashMap<String, ArrayList<String>>> map, String mime){
        // Defaults are restored first, so loaded events are added to 25/50/75 and any early return
        // still leaves the defaults.
        resetEvents();

        if (null == map) return;
        if (map.size() == 0) return;
        if (StringUtils.isEmpty(mime)) return;

        HashMap<String, ArrayList<String>> hash = map.get(mime);

        if (null == hash) return;

        for (String key : hash.keySet()){
            // Any key containing "progress" anywhere is tried. Keys that fail to parse are
            // skipped, and the list values under each key are not read.
            if (key.contains("progress")){
                ProgressEvent event = parseEvent(key);
                if (null != event) {
                    events.add(event);
                }
            }
        }
    }

    public void resetEvents(){
        // Builds a fresh list of new event objects through an anonymous ArrayList subclass
        // initializer. firedEvents is left as it was.
        events = new ArrayList<ProgressEvent>(){{
            add(new ProgressEvent(ProgressEventType.PERCENT, 25));
            add(new ProgressEvent(ProgressEventType.PERCENT, 50));
            add(new ProgressEvent(ProgressEventType.PERCENT, 75));
        }};
    }

}
