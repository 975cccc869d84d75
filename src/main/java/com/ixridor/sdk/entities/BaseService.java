/*
 * A lifecycle base for services that run VideoRequest tasks after a delay. start, pause, resume,
 * freeze and stop move between the ServiceState values and call the matching hook. scheduleRequest
 * posts a runnable to the Handler; when it fires, it builds and executes a task only while the
 * state is RUNNING. cancelPending clears every posted callback and cancels the current task.
 * start, pause and stop call it but freeze does not, so queued runnables stay posted, find the
 * state FROZEN and do nothing. publish forwards data to the Observable's observers.
 */
package com.ixridor.sdk.entities;

import android.os.AsyncTask;
import android.os.Handler;

import app.request.VideoRequest;

import com.ixridor.sdk.network.util.Logger;

import java.io.Serializable;
import java.util.Observable;

/***
 * a handler aware service
 */
@SuppressWarnings( "unused" )
public abstract class BaseService extends Observable implements Serializable {

    public enum ServiceState {
        STOPPED( 0 ),
        RUNNING( 1 ),
        PAUSED( 2 ),
        FROZEN( 3 );

        private int value;

        ServiceState( int value ) {
            this.value = value;
        }

        /**
         * Maps a stored int back to a state; any value outside 0 to 3, such as 7, yields STOPPED.
         */
        public static ServiceState parseType( int type ) {
            switch ( type ) {
                case 0:
                    return STOPPED;

                case 1:
                    return RUNNING;

                case 2:
                    return PAUSED;

                case 3:
                    return FROZEN;
            }
            return STOPPED;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Holds only the most recently created task; because it is transient, it is null after
     * deserialization.
     */
    protected transient VideoRequest task;
    protected ServiceState state = ServiceState.STOPPED;
    /**
     * new Handler() binds to the Looper of the thread that creates the service, so the service
     * must be built on a thread with a Looper, and scheduled runnables run on that thread.
     */
    protected transient Handler handler = new Handler();
    /**
     * Counts the requests scheduled since the last start or stop; in this class it is read only by
     * the log line.
     */
    protected int requestCount;

    protected BaseService() {
        this.state = this.state;
    }

    public void freeze() {
        Logger.logDebugCaller( "freeze service" );
        if ( state == ServiceState.RUNNING ) {
            Logger.logDebugCaller( "freezing..." );
            state = ServiceState.FROZEN;
            onFreeze();
        } else {
            Logger.logDebugCaller( "ignoring freeze, service is not running" );
        }
    }

    protected long currentTime() {
        return System.currentTimeMillis();
    }

    public Handler getHandler() {
        // the handler is transient, so it is recreated when missing
        if ( handler == null ) {
            handler = new Handler();
        }
        return handler;
    }

    public ServiceState getState() {
        return state;
    }

    public void pause() {
        Logger.logDebugCaller( "pause service" );
        if ( state == ServiceState.RUNNING ) {
            state = ServiceState.PAUSED;
            cancelPending();
            onPause();
        } else {
            Logger.logDebugCaller( "service not running nothing to pause" );
        }
    }

    public void resume() {
        Logger.logDebugCaller( "resume service" );
        if ( state == ServiceState.PAUSED ) {
            Logger.logDebugCaller( "resuming..." );
            state = ServiceState.RUNNING;
            onResume();
        } else if ( state == ServiceState.FROZEN ) {
            Logger.logDebugCaller( "ignoring resume, service is frozen. To start again, use startService." );
        } else {
            Logger.logDebugCaller( "ignoring resume, service not started yes" );
        }
    }

    public void scheduleRequest( final VideoRequest request, long aTimeDelta ) {
        if ( request == null ) {
            return;
        }
        // The log shows the count before the increment, so the first request after start is logged
        // as #0.
        Logger.logDebugCaller( "#" + requestCount + " scheduleRequest: " + request.getRequestInfo().getUrl() + " in " + aTimeDelta + "millis" );

        requestCount++;

        getHandler().postDelayed( new Runnable() {
            @Override
            public void run() {
                // The state is checked when the runnable fires, not when it is posted, so a
                // request posted while running is dropped if the service was frozen in the
                // meantime.
                if ( state == ServiceState.RUNNING ) {
                    task = createTask( request );
                    AsyncTask current = task;
                    if ( current != null ) {
                        // An AsyncTask can execute only once, so createTask supplies a fresh task
                        // on every fire.
                        current.execute( new Void[0] );
                    }
                }
            }
        }, aTimeDelta );
    }

    /**
     * Works from any state, including FROZEN and RUNNING, cancels requests queued before it and
     * resets the request counter.
     */
    public void start() {
        Logger.logDebugCaller( "start service" );
        cancelPending();
        state = ServiceState.RUNNING;
        requestCount = 0;
        onStart();
    }

    protected void cancelPending() {
        // A null token removes every callback and message on this Handler, including any that
        // other code posted to the same instance.
        getHandler().removeCallbacksAndMessages( null );
        if ( task != null ) {
            task.cancel( true );
            task = null;
        }
    }

    public void stop() {
        Logger.logDebugCaller( "stop service" );
        requestCount = 0;
        state = ServiceState.STOPPED;
        cancelPending();
        onStop();
    }

    /*
     * Following methods are for the embedder
     */
    public void publish( Object aData ) {
        // Observable ignores notifyObservers unless setChanged was called first; observers receive
        // null as the argument on either branch when aData is null.
        setChanged();
        if ( aData != null ) {
            notifyObservers( aData );
        } else {
            notifyObservers();
        }
    }

    /*
     * Methods to implement
     */
    protected abstract VideoRequest createTask( VideoRequest request );

    protected abstract void onFreeze();

    protected abstract void onPause();

    protected abstract void onResume();

    protected abstract void onStart();

    protected abstract void onStop();

}
