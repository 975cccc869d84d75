/*
 * Builds and owns a video SurfaceView inside a layout that is added to a parent view, and tracks
 * whether the surface exists. resume and reAttach create a fresh holder callback and surface. That
 * callback sets the state to CREATED or DESTROYED and informs the StateListener. Until the state
 * is CREATED, a posted runnable tears the surface down and rebuilds it after a growing delay, for
 * at most 20 rebuilds. destroySurface removes the layout, the callback and any pending retry, and
 * clears the state.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixridor.sdk.entities.LifecycleState;
import com.ixridor.sdk.network.entities.PlayerType;
import com.ixridor.sdk.network.util.Logger;

import app.adform.utils.AdUtils;

public class VideoSurfaceController
{
    ParentView parent;
    /**
     * Null until the surface callback fires, and null again after destroySurface.
     */
    LifecycleState state;
    SurfaceView surfaceView;
    SurfaceHolder.Callback surfaceCallback;
    RelativeLayout videoLayout;
    private RelativeLayout container;

    StateListener stateListener;

    int retryCount = 0;
    /**
     * Each run that finds the state not CREATED rebuilds the surface, and createSurface posts this
     * runnable again, so the runs chain. retryCount rises only after the repost, so after resume
     * the delays are 0, 0, 100, 200 ms and so on.
     */
    Runnable reCreateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            final int maxRetry = 20;

            if (retryCount < maxRetry && state != LifecycleState.CREATED)
            {
                Logger.logErrorIf(false, "video reCreateRunnable");

                destroySurface();
                surfaceCallback = createSurfaceCallback();
                createSurface();
            }
            // Once the state is CREATED or 20 rebuilds have run, nothing is posted again and the
            // chain ends.
            retryCount++;
        }
    };
    /**
     * Height in pixels of the empty anchor row at the bottom, below the surface container. It is
     * truncated when cast, so 48.7 becomes 48.
     */
    float controlsHeight;

    public VideoSurfaceController(ParentView parentView, PlayerType playerType)
    {
        this.parent = parentView;
    }

    public VideoSurfaceController(ParentView parentView, float controlsHeight, PlayerType playerType)
    {
        this.controlsHeight = controlsHeight;
        this.parent = parentView;
    }

    private void createSurface()
    {
        Logger.logErrorIf(false, "create surface [video]: " + surfaceView);

        // Building is skipped when a surface already exists, but the retry below is still posted.
        if (surfaceView == null)
        {
            videoLayout = new RelativeLayout(parent.getContext());
            videoLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            surfaceView = new SurfaceView(parent.getContext());

            // An empty view pinned to the bottom at controlsHeight. It reserves that strip below
            // the surface container.
            View anchor = new View(parent.getContext());
            anchor.setId(AdUtils.nextId());

            videoLayout.setBackgroundColor(getBackgroundColor());

            // content container holding the surface view
            container = new RelativeLayout(parent.getContext());

            RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
                );
            // -1 is RelativeLayout.TRUE, which turns the rule on.
            surfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

            container.addView(surfaceView, surfaceParams);

            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The rule refers to the anchor by the id AdUtils.nextId gave it, so the anchor needs
            // that id before layout.
            contentParams.addRule(RelativeLayout.ABOVE, anchor.getId());

            videoLayout.addView(container, contentParams);

            RelativeLayout.LayoutParams anchorParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)controlsHeight
            );
            anchorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            videoLayout.addView(anchor, anchorParams);

            parent.addView(videoLayout, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));

            // initialize surface holder stuff
            SurfaceHolder holder = surfaceView.getHolder();
            // This type is deprecated and ignored from API 11 on, where it is set automatically.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Every caller sets surfaceCallback before createSurface runs.
            holder.addCallback(surfaceCallback);

            Logger.logErrorIf(false, "created surface [video]");
        }

        // retry recreating the surface until it is created
        parent.postDelayed(reCreateRunnable, retryCount * 100);
    }

    private SurfaceHolder.Callback createSurfaceCallback()
    {
        return new SurfaceHolder.Callback()
        {
            @Override
            public void surfaceCreated(SurfaceHolder holder)
            {
                Logger.logErrorIf(false, "video surfaceCreated:" + holder.hashCode());

                setState(LifecycleState.CREATED);

                surfaceView.setZOrderOnTop(false);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
            {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder)
            {
                Logger.logErrorIf(false, "video surfaceDestroyed:" + holder.hashCode());

                setState(LifecycleState.DESTROYED);
            }
        };
    }

    /**
     * The listener is notified only on a real change.
     */
    private void setState(LifecycleState lifecycleState)
    {
        if (state != lifecycleState)
        {
            state = lifecycleState;
            if (stateListener != null)
            {
                stateListener.onStateChanged(lifecycleState);
            }
        }
    }

    public void destroySurface()
    {
        Logger.logErrorIf(false, "video surface destroy");

        // Returns early when nothing was built, which leaves any posted retry and the state
        // untouched.
        if (videoLayout == null) return;
        if (surfaceView == null) return;

        videoLayout.removeAllViews();

        // remove callbacks
        surfaceView.getHolder().removeCallback(surfaceCallback);
        surfaceView = null;
        surfaceCallback = null;

        state = null;

        parent.removeView(videoLayout);
        // Cancels a pending retry. The runnable's own rebuild calls this method too, then posts
        // again through createSurface.
        parent.removeCallbacks(reCreateRunnable);
        videoLayout = null;

        container = null;
    }

    public LifecycleState getState()
    {
        return state;
    }

    public SurfaceView getSurfaceView()
    {
        return surfaceView;
    }

    public void pause()
    {
        Logger.logErrorIf(false, "video onPause");

        destroySurface();
    }

    public void resume()
    {
        Logger.logErrorIf(false, "video onResume");

        // Restores the full budget of 20 rebuilds before building.
        retryCount = 0;
        surfaceCallback = createSurfaceCallback();
        createSurface();
    }

    protected int getBackgroundColor()
    {
        return Color.TRANSPARENT;
    }

    public void reAttach()
    {
        Logger.logErrorIf(false, "video reAttach");

        // Unlike resume, this tears down first, so a new surface is built even when one exists.
        destroySurface();

        retryCount = 0;
        surfaceCallback = createSurfaceCallback();
        createSurface();
    }

    public void setStateListener(StateListener stateListener)
    {
        this.stateListener = stateListener;
    }

    /**
     * Ignored until the surface is built and has layout params.
     */
    public void setSurfaceSize(int width, int height)
    {
        if (surfaceView == null) return;
        if (surfaceView.getLayoutParams() == null) return;

        surfaceView.getLayoutParams().width = width;
        surfaceView.getLayoutParams().height = height;
        surfaceView.requestLayout();
    }

    public interface StateListener
    {
        void onStateChanged(LifecycleState lifecycleState);
    }

    public interface ParentView
    {
        boolean postDelayed(Runnable runnable, long delay);
        boolean removeCallbacks(Runnable runnable);

        Context getContext();
        void addView(View view, ViewGroup.LayoutParams layoutParams);
        void removeView(View view);
    }
}
