package com.talmeria.ui.widgets.wheel.listeners;

import com.talmeria.ui.widgets.wheel.AbstractWheel;

/**
 * Wheel scrolled listener interface.
 * The onScrollingStarted method is called when the wheel view is scrolled
 * The onScrollingFinished method is called when the wheel view is stopped scrolling
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(AbstractWheel wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(AbstractWheel wheel);
}
