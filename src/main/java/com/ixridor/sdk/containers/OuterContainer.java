/*
 * Hosts one inner container of type T, which the subclass builds through createInnerContainer at
 * the end of construction, and passes layout, visibility and lifecycle events on to it. The
 * constructor gives a ReattachController an orientation listener, so configuration changes call
 * onReattach, and orientation changes report the inner container to the subclass as closed. A
 * LifecycleStateTracker sends visibility changes to the inner container as a visible state and a
 * viewable percentage. containerListener turns inner container callbacks into onInnerReady, a load
 * error on loadCallback, or a deferred removal through jsBridge. close releases both runners and
 * nulls them, and later removal requests check for that.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.mraid.listener.ContainerLifecycleListener;
import app.mraid.listener.ContainerStateListener;
import sdk.ads.core.view.ContainerSwitcher;
import com.ixridor.sdk.controllers.AdBridgeController;
import com.ixridor.sdk.controllers.DelayedRunner;
import com.ixridor.sdk.controllers.LifecycleStateTracker;
import com.ixridor.sdk.controllers.OrientationController;
import com.ixridor.sdk.controllers.ReattachController;
import com.ixridor.sdk.controllers.ThrottledRunner;
import com.ixridor.sdk.controllers.VideoSurfaceController;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;

public abstract class OuterContainer<T extends BaseInnerContainer> extends BaseCoreContainer implements DelayedRunner.ViewSource, VideoSurfaceController.ParentView {
    protected final RelativeLayout.LayoutParams layoutParams;
    protected DelayedRunner jsBridge;
    protected ThrottledRunner webController;
    /**
     * Set by finish and not cleared in this class; deferred removals check it and do nothing once
     * the container has finished.
     */
    private boolean finished = false;
    protected final ContainerLifecycleListener loadCallback;

    protected final T innerContainer;
    protected final RelativeLayout container;
    protected final AdBridgeController scheduler;
    protected LifecycleStateTracker viewabilityMonitor;

    protected ContainerSwitcher contentView;

    /**
     * Called as the last step of this constructor, before any subclass constructor body or field
     * initializer runs, so subclass fields are still unset while it executes.
     */
    protected abstract T createInnerContainer(Context context);

    protected OuterContainer(Context context, ContainerLifecycleListener loadCallback) {
        super(context);
        this.loadCallback = loadCallback;
        // layoutListener is an instance field initializer, which runs after super(context) and
        // before this body, so it is already set when passed here.
        this.adSizeHolder = new ReattachController(layoutListener);
        this.jsBridge = new DelayedRunner(this);
        this.webController = new ThrottledRunner(this);
        this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout.TRUE, the value used for a rule that has no anchor view.
        this.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        this.container = new RelativeLayout(getContext());
        this.scheduler = new AdBridgeController(getContext());
        this.viewabilityMonitor = new LifecycleStateTracker(viewabilityListener);
        this.innerContainer = createInnerContainer(context);
    }

    /**
     * The reload flag is not read. contentView must already be assigned, because it is marked as
     * finished together with this container.
     */
    protected void finish(boolean reload) {
        finished = true;
        contentView.setFinished(true);
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void close() {
        // Runs the base close first, then releases each runner and nulls it; the null checks let a
        // second close skip the release, and the nulled jsBridge makes removeIfHidden return at
        // once.
        super.close();

        if (jsBridge != null) {
            jsBridge.release();
        }
        jsBridge = null;

        if (webController != null) {
            webController.release();
        }
        webController = null;
    }

    private OrientationController.OrientationListener layoutListener = new OrientationController.OrientationListener() {
        @Override
        public void onOrientationChanged() {
            // An orientation change is handled by reporting the inner container to the subclass as
            // closed.
            OuterContainer.this.onInnerClosed(innerContainer);
        }

        @Override
        public Context getContext() {
            return OuterContainer.this.getContext();
        }

        @Override
        public Dimen getScreenSize() {
            return OuterContainer.this.getScreenSize();
        }
    };

    @Override
    public void onAttached() {
        super.onAttached();
    }

    /**
     * The hosting screen pauses; the containers stop their viewability monitoring.
     */
    public void onPause() {
    }

    /**
     * The hosting screen resumes; the containers start their viewability monitoring again.
     */
    public void becomeHidden() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ((ReattachController) this.adSizeHolder).onReattach();
    }

    private LifecycleStateTracker.LifecycleListener viewabilityListener = new LifecycleStateTracker.LifecycleListener() {
        @Override
        public void onActiveChanged(boolean visible) {
            /*
                Updates inner container if needed, when visibility changes.
             */
            final BaseInnerContainer inner = innerContainer;
            // The boolean maps to the extremes: visible gives 100 percent and hidden gives 0.
            if (inner != null) {
                inner.setVisibleState(visible);
                inner.setViewablePercentage(visible ? 100 : 0);
            }
        }

        @Override
        public void onProgressChanged(float percent) {
            /*
                Updates inner container if needed, when visibility changes.
             */
            final BaseInnerContainer inner = innerContainer;
            if (inner != null) {
                // A fractional percent is rounded to the nearest integer, so 49.5 becomes 50.
                inner.setViewablePercentage(Math.round(percent));
            }
        }
    };


    @Override
    public void ensureUniqueId() {
        super.ensureUniqueId();
    }

    public abstract PlacementType getPlacementType();
    public abstract ContainerState getState();
    public abstract View getView();

    protected void addInnerContainer(final BaseInnerContainer container) {
        setVisibility(View.VISIBLE);

        // make sure our screen size is up to date
        getScreenSize();

        // A view can have only one parent, so any current parent gives the container up before it
        // is added here.
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        this.addView(container, screenSize.width, screenSize.height);

        // position below screen
        container.setY(screenSize.height - 1);

        // Web containers are told their content has loaded through jsBridge.post rather than
        // directly; jsBridge is null after close, so this must run before close.
        if (container instanceof WebContainer) {
            jsBridge.post(new Runnable() {
                @Override
                public void run() {
                    ((WebContainer) container).notifyContentLoaded();
                }
            });
        }
    }

    /**
     * The visible flag is not read. Resetting X and Y clears the offscreen Y set by
     * addInnerContainer in case the view is added again.
     */
    protected void removeInnerContainer(BaseInnerContainer container, boolean visible) {
        // reset position for animations
        container.setX(0);
        container.setY(0);
        removeView(container);
    }

    public abstract void onInnerReady(BaseInnerContainer container);
    public abstract void onInnerClosed(T container);

    protected ContainerStateListener containerListener = new ContainerStateListener() {
        @Override
        public void onReady(BaseInnerContainer container) {
        }

        @Override
        public void onVisibilityChanged(BaseInnerContainer container, boolean isLoaded) {
            // A false flag is treated as a script load failure and sent to loadCallback with a
            // fixed message.
            if (isLoaded) {
                onInnerReady(container);
            } else {
                loadCallback.onLoadUrl(container, "Error loading javascript.");
            }
        }

        @Override
        public void onPrepared(BaseInnerContainer container) {
            removeIfHidden(container);
        }

        @Override
        public void onCompleted(BaseInnerContainer container) {
            removeIfHidden(container);
        }
    };

    /**
     * Returns at once after close, when jsBridge is null. The removal is posted with zero delay
     * instead of running inline, so the runnable checks again for closed and finished when it
     * runs, since either can change in between. The container is removed only while contentView is
     * not shown.
     */
    protected void removeIfHidden(final BaseInnerContainer container) {
        if (jsBridge == null) {
            return;
        }
        jsBridge.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isClosed()) {
                    return;
                }
                if (isFinished()) {
                    return;
                }
                if (!contentView.isShown()) {
                    removeInnerContainer(container, true);
                }
            }
        }, 0);
    }
}
