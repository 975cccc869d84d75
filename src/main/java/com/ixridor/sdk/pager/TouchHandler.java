package com.ixridor.sdk.pager;

import android.view.MotionEvent;

/**
 * Takes a pager's touches while it can handle them.
 */
public interface TouchHandler {
    boolean canHandleTouch();

    boolean handleTouch(MotionEvent event);
}
