/*
 * Notifies an orientation listener when onForeground finds that the orientation has changed, and
 * refreshState records the current orientation.
 */
package com.ixridor.sdk.controllers;

import java.io.Serializable;

public class ForegroundController extends OrientationController implements Serializable
{
    public ForegroundController(OrientationListener orientationListener)
    {
        this.listener = orientationListener;
    }

    public void onForeground()
    {
        // The stored orientation is not updated here; only refreshState replaces it.
        if (listener != null && isOrientationChanged(listener.getContext()))
        {
            listener.onOrientationChanged();
        }
    }

    public void refreshState()
    {
        this.orientation = detectOrientation();
    }
}
