/*
 * On reattach, notifies the listener if the orientation has changed, then records the current
 * orientation as the new baseline.
 */
package com.ixridor.sdk.controllers;

import java.io.Serializable;

public class ReattachController extends OrientationController implements Serializable
{
    public ReattachController(OrientationListener orientationListener)
    {
        this.listener = orientationListener;
    }

    public void onReattach()
    {
        if (listener != null && isOrientationChanged(listener.getContext()))
        {
            listener.onOrientationChanged();
        }

        // Recorded even without a listener, so the next check compares against the orientation at
        // this reattach.
        this.orientation = detectOrientation();
    }
}
