/*
 * Adds a lifecycle state to an ad controller so that start acts only while the controller is
 * RESUMED. start records the request in startWhenReady. resume restarts the device-id request with
 * the current context, then marks the state RESUMED. pause2 only marks the state PAUSED.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;

import app.adform.utils.StringUtils;

import java.io.Serializable;

public abstract class StatefulController extends AdController implements Serializable
{
    State state = State.UNINITIALIZED;
    /**
     * Transient, so setContext must supply it again after deserialization before resume is called.
     */
    protected transient Context context;

    protected StatefulController(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public void start()
    {
        // Recorded even when the controller is not resumed. The branch below runs only in the
        // RESUMED state.
        startWhenReady = true;

        if (state == State.RESUMED)
        {
            // When nothing has started and there is no page id, pause runs only once a device id
            // property exists or the device id is ready. Otherwise release is called.
            if (!started && StringUtils.isEmpty(pageId))
            {
                if (deviceIdProperty != null || deviceIdReady)
                {
                    pause();
                }
            }
            else
            {
                release();
            }
        }
    }

    public void pause2()
    {
        state = State.PAUSED;
    }

    public void resume()
    {
        restartDeviceIdRequest(context);
        state = State.RESUMED;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public enum State
    {
        UNINITIALIZED(-1),
        RESUMED(0),
        PAUSED(1);

        /**
         * Maps 0 and 1 to their states. Any other value, including -1, gives UNINITIALIZED.
         */
        public static State parseType(int type)
        {
            switch (type)
            {
                case 0:
                    return RESUMED;

                case 1:
                    return PAUSED;
            }
            return UNINITIALIZED;
        }

        State(int value)
        {
            this.value = value;
        }

        private int value;

        public int getValue()
        {
            return value;
        }
    }
}
