/*
 * Keeps up to two MediaPlayerControllers preparing ahead of use, fed from a queue of pending
 * VastEvents, and hands them out one at a time. nextPlayer takes a buffered controller and refills
 * the buffer through prepareNext; reset destroys the buffered controllers and replays every source
 * added so far. The listener hears a QueueState only when it actually changes.
 */
package com.ixridor.sdk.controllers;

import com.ixridor.sdk.entities.VastEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public class PlaybackQueue {
    QueueState state = QueueState.IDLE;
    /**
     * Orders events by VastEvent's natural ordering, so sources are taken in that order rather
     * than in list order.
     */
    PriorityQueue<VastEvent> pendingSources = new PriorityQueue<>();
    ArrayList<VastEvent> originalSources = new ArrayList<>();
    PriorityQueue<MediaPlayerController> activePlayers = new PriorityQueue<>();
    QueueStateListener listener;
    MediaPlayerController currentPlayer;

    public void addSources(List<VastEvent> events) {
        if (events == null) return;
        if (events.size() == 0) return;
        originalSources.addAll(events);
        pendingSources.addAll(events);
    }

    /**
     * get next pre-initialized player
     *
     * @return player
     */
    public MediaPlayerController nextPlayer() {
        // Returns null both when nothing is left, which marks the queue COMPLETE, and when only
        // pending sources remain, since it does not prepare them itself; prepareNext must have run
        // first.
        if (activePlayers.peek() == null && pendingSources.peek() == null) {
            setState(QueueState.COMPLETE);
            return null;
        }

        MediaPlayerController player;
        if (activePlayers.peek() != null) {
            player = activePlayers.poll();
            currentPlayer = player;
            prepareNext();
        } else {
            player = null;
        }
        return player;
    }

    /**
     * initialize sequence source
     */
    public void prepareNext() {
        // Recurses until two controllers are buffered or sources run out; with five pending and
        // none active it creates two and leaves three. The new controllers get no listener or
        // surface provider, so they prepare but do not start.
        if (pendingSources.peek() == null) return;
        if (activePlayers.size() >= 2) return;

        setState(QueueState.IN_SEQUENCE);
        MediaPlayerController controller = new MediaPlayerController();
        controller.setSource(pendingSources.poll());
        activePlayers.offer(controller);

        prepareNext();
    }

    /**
     * currentPlayer is not destroyed here; pending sources are refilled from originalSources,
     * which holds every event added so far.
     */
    public void reset() {
        pendingSources.clear();
        while (activePlayers.peek() != null) {
            MediaPlayerController controller = activePlayers.poll();
            controller.destroy();
        }
        pendingSources.addAll(originalSources);
        prepareNext();
    }

    void setState(QueueState state) {
        if (this.state == state) return;
        this.state = state;
        if (listener != null) listener.onStateChanged(state);
    }

    public enum QueueState {
        IDLE,
        IN_SEQUENCE,
        COMPLETE
    }

    public interface QueueStateListener {
        void onStateChanged(QueueState state);
    }
}
