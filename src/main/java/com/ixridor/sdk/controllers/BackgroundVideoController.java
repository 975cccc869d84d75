/*
 * A video surface controller whose surface layout has a transparent background and whose teardown
 * runs only when the caller's flag asks for it.
 */
package com.ixridor.sdk.controllers;

import android.graphics.Color;

public class BackgroundVideoController extends VideoSurfaceController
{
    public BackgroundVideoController(ParentView parentView)
    {
        // The two-argument base constructor leaves controlsHeight at zero, so no bottom anchor
        // space is reserved.
        super(parentView, null);
    }

    public void destroySurfaceIfNeeded(boolean shouldDestroy)
    {
        if (shouldDestroy)
        {
            destroySurface();
        }
    }

    @Override
    protected int getBackgroundColor()
    {
        return Color.TRANSPARENT;
    }
}
