/*
 * Extends AdInline with a view id that the constructor requires and throws without, plus a
 * lifecycle guard. That guard lets onAttached, which records ON_PAUSE, and ensureUniqueId, which
 * records ON_RESUME, reach the superclass only once per change. Window attach and detach, window
 * visibility, and a screen-off or user-present broadcast receiver all drive those two calls. Ad
 * content arrives through handleAdPart, which takes a WebContainer out of an application-wide
 * ContainerHolder, attaches it, and leaves the sizing to onSizeChanged when the view has no size
 * yet.
 */
package com.ixridor.sdk.pub.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.controllers.ContentController;
import com.ixridor.sdk.controllers.LifecycleStateTracker;
import com.ixridor.sdk.controllers.NullInnerContainer;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PartMode;

import java.util.Observable;

import app.ads.activity.AdActivity;
import app.adform.utils.AdUtils;
import app.adform.utils.ContainerHolder;
import web.bridge.MraidBridge;

public class AdInlineLW extends AdInline {

    /**
     * Starts true. handleAdPart sets it false when it attaches a container while the view has zero
     * width or height; the next onSizeChanged then sizes that container and sets the flag back to
     * true.
     */
    private boolean layoutPending = true;
    /**
     * Last state passed on to the superclass. Repeated requests for the same state are dropped;
     * for example, screen-off followed by detach only pauses once.
     */
    private LifecycleState lifecycleState = LifecycleState.UNDEFINED;
    /**
     * Screen-off pauses the ad and user-present resumes it; the receiver is registered on attach
     * and unregistered on detach.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                onAttached();

            } else if (intent != null && intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                ensureUniqueId();

            }
        }
    };

    public AdInlineLW(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public AdInlineLW(Context context, AttributeSet attrs, int defStyleAttr, int id) {
        super(context, attrs, defStyleAttr);
        setId(id);
        initialize();
    }

    /**
     * Without an id, set by the id constructor or from XML, this throws IllegalArgumentException.
     * A container still held while the ad activity is not resumed is released first. The loader is
     * only restarted when no container remains held, so a held container is not replaced by a
     * fresh load.
     */
    private void initialize() {
        if (getId() == View.NO_ID) {
            throw new IllegalArgumentException("For the AdView to be used in ListView, you must provide its unique ID!");
        }

        containerStore = new NullInnerContainer();
        initCallbacks();

        // If the ad activity is not resumed, release the stored container.
        if (!AdActivity.isAdResumed() && AdUtils.hasActiveContainer(getContext())) {
            AdUtils.releaseContainer(getContext());
        }

        if (!AdUtils.hasActiveContainer(getContext())) {
            resetLoader();
        }
    }

    /**
     * isBlocked answers true while containerView shows something; onReady only sets
     * fallbackTriggered, and model updates go through handleLoaderEvent.
     */
    private void initCallbacks() {
        loaderListener = new ContentController.ContentListener() {
            @Override
            public void onReady() {
                fallbackTriggered = true;
            }

            @Override
            public void onModelUpdate(Observable observable, Object model) {
                handleLoaderEvent(model);
            }

            @Override
            public boolean isBlocked() {
                return containerView.getShown() != null;
            }
        };
    }

    /**
     * The application context must implement ContainerHolder.ContainerProvider, or the cast
     * throws. The container is taken out and the holder's slot is cleared, so from then on this
     * view owns it; a null container returns at once without resetting the loader. ONE_PART
     * attaches the container with this view's listeners, and TWO_PART makes it viewable and
     * refreshes what is already shown. Both paths end with resetLoader.
     */
    @Override
    protected void handleAdPart(PartMode partMode) {
        ContainerHolder.ContainerProvider holderProvider = (ContainerHolder.ContainerProvider) getContext().getApplicationContext();

        final WebContainer container = (WebContainer) holderProvider.getHolder().getContainer();
        holderProvider.getHolder().setContainer(null);

        if (container == null) {
            return;
        }

        if (partMode == PartMode.ONE_PART) {
            visibilityTracker.setState(LifecycleStateTracker.LifecycleState.ON_RESUME);

            container.setLoaderListener(containerLoaderListener);
            container.setParamListener(this);
            container.setMraidListener(mraidController);
            container.setWeakRefBaseContainer(this);

            // Insert beneath the last child
            addView(container, getChildCount() - 1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            positionTracker.checkVisibility();
            container.setCurrentPosition(positionTracker.getOffset());
            container.setSize(new Dimen(getWidth(), getHeight()));
            container.applyLayout();

            // With a known size the container is updated now; with zero width or height,
            // layoutPending is cleared so that onSizeChanged finishes the layout once a size
            // arrives.
            if (getWidth() != 0 && getHeight() != 0) {
                container.update(MraidBridge.withDefaults(7));
            } else {
                layoutPending = false;
            }

            addContainerView(container, false);

        } else if (partMode == PartMode.TWO_PART) {
            container.becomeViewable();

            // The shown container, if any, has its forced state reset to UNDEFINED before it is
            // updated.
            if (containerView.getShown() != null) {
                WebContainer webContainer = (WebContainer) containerView.getShown();
                webContainer.setForcedState(ContainerState.UNDEFINED);
                webContainer.update(MraidBridge.withDefaults(7));
            }
        }
        resetLoader();
    }

    /**
     * Does nothing while already paused; otherwise records ON_PAUSE before delegating, so a second
     * pause request from another source has no effect.
     */
    @Override
    public void onAttached() {
        if (lifecycleState == LifecycleState.ON_PAUSE) {
            return;
        }

        lifecycleState = LifecycleState.ON_PAUSE;
        super.onAttached();
    }

    /**
     * Mirror of onAttached: it runs the superclass only when the recorded state is not already
     * ON_RESUME.
     */
    @Override
    public void ensureUniqueId() {
        if (lifecycleState == LifecycleState.ON_RESUME) {
            return;
        }

        lifecycleState = LifecycleState.ON_RESUME;
        super.ensureUniqueId();
    }

    /**
     * Registers the screen receiver and resumes. onDetachedFromWindow undoes both, so each
     * registration is paired with exactly one unregister.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
        getContext().registerReceiver(screenReceiver, screenStateFilter);
        ensureUniqueId();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(screenReceiver);
        onAttached();
    }

    /**
     * Edit mode skips all work, the superclass included. After a container was attached at zero
     * size, the first size change pushes the new size, such as 320 by 50, and the position into
     * the shown WebContainer and marks the layout done. Later changes go to the superclass.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (isInEditMode()) {
            return;
        }

        if (!layoutPending) {
            layoutPending = true;

            positionTracker.checkVisibility();

            WebContainer webContainer = (WebContainer) containerView.getShown();
            webContainer.setCurrentPosition(positionTracker.getOffset());
            webContainer.setSize(new Dimen(w, h));
            webContainer.applyLayout();
            webContainer.update(MraidBridge.withDefaults(7));
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * A visible window resumes the ad, and INVISIBLE or GONE pauses it; the lifecycle guard drops
     * repeated calls.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            ensureUniqueId();
        } else {
            onAttached();
        }
    }

    /**
     * parseType maps 0 to ON_RESUME and 1 to ON_PAUSE; any other number, -1 included, gives
     * UNDEFINED.
     */
    public enum LifecycleState {
        UNDEFINED(-1), ON_RESUME(0), ON_PAUSE(1);

        private int value;

        LifecycleState(int value) {
            this.value = value;
        }

        public static LifecycleState parseType(int intValue) {
            switch (intValue) {
                case 0:
                    return ON_RESUME;
                case 1:
                    return ON_PAUSE;
                default:
                    return UNDEFINED;
            }
        }

        public int getValue() {
            return value;
        }

    }

}
