/*
 * Forwards playback tracking events to a required listener and suppresses repeats of one-shot
 * events until reset clears the record of what has been sent. track handles named events, while
 * trackProgress turns a progress point into a key built by TrackerManager.progressKey and passes
 * that key to the listener's onProgress. Both paths share the fired-events set. trackProgress
 * marks PROGRESS as fired, but PROGRESS is not a send-once event, so this never blocks later
 * progress.
 */
package com.ixridor.sdk.controllers;

import com.ixridor.sdk.entities.vast.OffsetType;
import com.ixridor.sdk.network.util.Logger;

import java.util.EnumSet;

/**
 * <h1>Event Tracker declaration</h1>
 * <p>
 * Helper intended to track specific events and delegate event tracking handling further into
 * external party handling them.
 * </p>
 */
public class EventTracker {

    /**
     * <h1>Event Listener declaration</h1>
     * <p>
     * Delegation methods used for actual event tracking handlind.
     * </p>
     */
    public interface EventListener {

        /**
         * <p>
         * Notifies this listener about occurred tracking event.
         * </p>
         *
         * @param event tracking event that was sent by {@link EventTracker}
         */
        public void onEvent(TrackingEvent event);

        public void onProgress(String key);
    }

    public static enum TrackingEvent {
        PROGRESS("progress"),
        CREATEVIEW("creativeView"),
        START("start"),
        FIRST_QUARTILE("firstQuartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"),
        COMPLETE("complete"),
        MUTE("mute"), UNMUTE("unmute"),
        PAUSE("pause"), REWIND("rewind"), RESUME("resume"),
        FULLSCREEN("fullscreen"), EXIT_FULLSCREEN("exitFullscreen"),
        CLOSE("close"),CLOSELINEAR("closeLinear"), SKIP("skip");

        public static final EnumSet<TrackingEvent> ALL =
                EnumSet.allOf(TrackingEvent.class);

        /**
         * Events in this set reach the listener at most once between resets; every other event,
         * such as PAUSE or MUTE, is forwarded each time it is tracked.
         */
        public static final EnumSet<TrackingEvent> SEND_ONCE =
                EnumSet.of(CREATEVIEW, START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, CLOSE, CLOSELINEAR, COMPLETE);

        String name;

        private TrackingEvent(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the tracking name rather than the constant name, so FIRST_QUARTILE gives
            // "firstQuartile".
            return this.name;
        }
    }

    final EnumSet<TrackingEvent> firedEvents = EnumSet.noneOf(TrackingEvent.class);

    final EventListener listener;

    public EventTracker(EventListener listener) {
        if (null == listener) {
            // Rejecting null here is what lets track and trackProgress call the listener without
            // checking it.
            throw new IllegalArgumentException(
                    "Tracking helper cannot function properly without event listener");
        }

        this.listener = listener;
    }

    public void reset() {
        firedEvents.clear();
    }

    public void track(TrackingEvent event) {

        if (null == event) {
            return;
        }

        // Example: START tracked twice calls onEvent once, and after reset it is forwarded again.
        if (TrackingEvent.SEND_ONCE.contains(event) && firedEvents.contains(event)) {
            return; // tracked already
        }

        this.firedEvents.add(event);
        this.listener.onEvent(event);
        Logger.logErrorIf(false, event.toString());
    }

    public void trackProgress(ProgressEventTimer.ProgressEvent progress) {

        if (null == progress) {
            return;
        }

        if (progress.getType() == null) {
            return;
        }

        this.firedEvents.add(TrackingEvent.PROGRESS);

        OffsetType offsetType = OffsetType.PERCENT;

        // Only the TIME type maps to a time offset; any other non-null type is treated as a
        // percentage.
        if (progress.getType() == ProgressEventTimer.ProgressEventType.TIME) {
            offsetType = OffsetType.TIME;
        }

        // Example: a percentage progress with value 50 gives "progress_50_" followed by the
        // integer value of OffsetType.PERCENT.
        String key = TrackerManager.progressKey(offsetType, progress.getValue());

        this.listener.onProgress(key);

        Logger.logErrorIf(false, key);
    }
}
