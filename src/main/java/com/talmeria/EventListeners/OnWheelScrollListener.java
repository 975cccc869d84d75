package com.talmeria.EventListeners;

import com.talmeria.customlayouts.AbstractWheel;

/**
 * Pair of callbacks bracketing a scroll: one fires when scrolling starts and one when it finishes.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(AbstractWheel wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(AbstractWheel wheel);
}
