/*
 * Presents an expanded placement. It takes the shared web container from the application's holder
 * and sizes it from the expand properties in the constructor's bundle. It shows that container
 * inside a ContainerSwitcher, with a close button on top. The constructor reads the bundle and
 * computes the expanded size and position. It then builds the switcher, wires the scheduler's
 * orientation, close and view callbacks, and adds the inner container last. Switcher transitions
 * are forwarded to loadCallback as pause, resume and load events. The inner container reads INLINE
 * placement and EXPANDED state from this instance, its param listener, and on close its sizes are
 * reset and recomputed against the current screen.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.mraid.listener.ContainerLifecycleListener;
import web.bridge.MraidBridge;
import app.command.LayoutParamsBuilder;
import app.adform.utils.ContainerHolder;
import sdk.ads.core.view.ContainerSwitcher;

import com.ixridor.sdk.controllers.AdBridgeController;
import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.controllers.DelayedRunner;
import com.ixridor.sdk.entities.ExpansionProperties;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.Orientation;
import com.ixridor.sdk.network.entities.PartMode;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.Transition;
import com.ixridor.sdk.network.exceptions.AdParameterException;
import com.ixridor.sdk.network.util.Logger;

/**
 * Acts as the ContainerParams of its inner container, set in createInnerContainer, so
 * WebContainer.update reads placement type, max size and state from here.
 */
public class ExpandContainer extends OuterContainer<WebContainer> implements DelayedRunner.ViewSource, CloseController.ContainerStateListener {
    /**
     * Read once from the bundle and reused by onInnerClosed to recompute metrics; its isScalable
     * flag also decides whether the close image is hidden.
     */
    private final ExpansionProperties expandProperties;
    /**
     * Only TWO_PART changes behaviour: it gets a plain update in onInnerReady and is marked not
     * visible before removal in removeInnerView.
     */
    private PartMode containerType;
    /**
     * Stays null until loadExpandMetrics succeeds; a null value makes getInnerViewLayoutParams
     * fall back to MATCH_PARENT.
     */
    private Dimen expandedSize;
    protected CloseController closeController;

    private Point currentPosition;
    /**
     * Maps switcher transitions to loadCallback: a starting show pauses it, a starting hide
     * resumes it, and a finished hide reports the inner container with a null url; each call is
     * skipped while loadCallback is null.
     */
    private ContainerSwitcher.ContainerEventListener transitionListener = new ContainerSwitcher.ContainerEventListener() {
        @Override
        public void onHideFinished(View from, View to) {
            if (loadCallback != null) {
                loadCallback.onLoadUrl(innerContainer, null);
            }
        }

        @Override
        public void onPrepare(View hidden) {

        }

        @Override
        public void onShowFinished(View hidden, View visible) {

        }

        @Override
        public void onHideStarted(View currentView, View nextView) {
            if (loadCallback != null) {
                loadCallback.onResume();
            }
        }

        @Override
        public void onShowStarted(View currentView, View nextView) {
            if (loadCallback != null) {
                loadCallback.onPause();
            }
        }
    };
    /**
     * A close requested from the page is turned into a click on the close button, so it goes
     * through the button's click handling rather than finishing directly.
     */
    private AdBridgeController.CloseListener closeListener = new AdBridgeController.CloseListener() {
        @Override
        public void onClose() {
            closeController.getCloseButton().performClick();
        }
    };
    /**
     * Orientation requests from the bridge are applied to this container, and the current
     * orientation is read from adSizeHolder.
     */
    private AdBridgeController.OrientationHost propertiesListener = new AdBridgeController.OrientationHost() {
        @Override
        public void setOrientation(int orientation) {
            ExpandContainer.this.setOrientation(orientation);
        }

        @Override
        public Orientation getOrientation() {
            return adSizeHolder.getOrientation();
        }
    };
    /**
     * Gives the scheduler this outer view rather than the inner web view.
     */
    private AdBridgeController.ViewProvider viewProvider = new AdBridgeController.ViewProvider() {
        @Override
        public View getView() {
            return ExpandContainer.this;
        }
    };
    public ExpandContainer(Context context, PartMode type, ContainerLifecycleListener callback, Bundle sizeBundle) {
        super(context, callback);

        // The cast yields null if the key is absent, but isScalable() is called on this value
        // later in the constructor, so the bundle must carry it.
        expandProperties = (ExpansionProperties) sizeBundle.getSerializable("EXTRA_EXPAND_PROPERTIES");
        containerType = type;

        // A supplied default position is pushed to the inner container; without one its default
        // position is left as it is.
        ViewCoords coords = (ViewCoords) sizeBundle.getSerializable("OUTPUT_DEFAULT_POS");
        if (coords != null) {
            innerContainer.setDefaultPosition(coords);
        }

        // There is no null check here: the bundle must carry a Dimen under this key or the
        // constructor throws.
        statusBarHeight = ((Dimen)sizeBundle.getSerializable("INPUT_STATUS_BAR_HEIGHT")).height;
        additionalDimensionsEnabled = sizeBundle.getBoolean("OUTPUT_STATUS_BAR_VISIBILITY");

        // Runs before the switcher is built so that expandedSize and currentPosition are already
        // set.
        loadExpandMetrics(expandProperties);

        // SLIDE is passed as the fallback for the bundle's animation type, and getMaxSize caches
        // the screen size as the switcher's size.
        ContainerSwitcher expandSwitcher = new ContainerSwitcher(getContext(),
                Transition.parseType(sizeBundle.getInt("OUTPUT_ANIMATION_TYPE"), Transition.SLIDE),
                getMaxSize(),
                transitionListener);

        contentView = expandSwitcher;
        addView(expandSwitcher, layoutParams);

        // These three callbacks route the scheduler's orientation, close and view requests back to
        // this instance.
        scheduler.setOrientationHost(propertiesListener);
        scheduler.setCloseListener(closeListener);
        scheduler.setViewProvider(viewProvider);

        // The button goes into container, the view later handed to the switcher in
        // removeInnerContainer; the button is made visible, but its image is hidden for scalable
        // expansions.
        closeController = new CloseController(this);
        container.addView(closeController.getCloseButton(), closeController.createTopRightLayoutParams());
        closeController.setVisible(true);
        closeController.setImageHidden(expandProperties.isScalable());

        // Full foreground viewability is set before the inner container is added.
        viewabilityMonitor.setInForeground(true);
        viewabilityMonitor.setProgress(100f);
        addInnerContainer(innerContainer);
    }

    /**
     * Builds a bundle with the expanded size and current position computed from the screen size
     * and requested size; on AdParameterException the error is logged and null is returned.
     */
    public static Bundle createExpandBundle(Dimen sreenSize, Dimen size) {
        Bundle output = null;
        try {
            output = LayoutParamsBuilder.create()
                    .setDimen("INPUT_SCREEN_SIZE", sreenSize)
                    .setDimen("INPUT_RESIZE_DIMEN", size)
                    .calculateAndAddSize()
                    .calculateAndAddPosition()
                    .getBundle();

        } catch (AdParameterException e) {
            Logger.logError("Error calculating expand parameters. " + e.getMessage());
        }
        return output;
    }

    /**
     * Does nothing for null properties, leaving the previous size and position in place; otherwise
     * it reads OUTPUT_EXPANDED_SIZE and OUTPUT_CUR_POS from the computed bundle.
     */
    private void loadExpandMetrics(ExpansionProperties expandProperties) {
        if (expandProperties == null) {
            return;
        }

        Bundle finalBundle = createExpandBundle(getScreenSize(), new Dimen(expandProperties.getWidth(), expandProperties.getHeight()));
        expandedSize = (Dimen) finalBundle.getSerializable("OUTPUT_EXPANDED_SIZE");
        currentPosition = (Point) finalBundle.getSerializable("OUTPUT_CUR_POS");
    }

    /**
     * finish(true) runs only while not finished, so repeated clicks are ignored.
     */
    @Override
    public void onCloseClick() {
        if (!isFinished()) {
            finish(true);
        }
    }

    /**
     * After the base removal, the web view is re-added to container with getInnerViewLayoutParams,
     * and the close button is raised above it so it stays on top.
     */
    @Override
    protected void removeInnerContainer(final BaseInnerContainer webView, boolean animated) {
        super.removeInnerContainer(webView, animated);

        container.addView(webView, getInnerViewLayoutParams());
        container.bringChildToFront(closeController.getCloseButton());

        // The software layer is applied only on API 19 and 20.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Passes true for animation, whatever the animated argument was.
        contentView.addContainer(container, layoutParams, true);
    }

    /**
     * Position and expanded size are set before the update so the bridge reports them; the web
     * view itself fills the inner container, since -1 is MATCH_PARENT.
     */
    @Override
    public void onInnerReady(BaseInnerContainer webView) {
        webView.setCurrentPosition(currentPosition);
        webView.setSize(expandedSize);
        ((WebContainer) webView).setWebViewSize(-1, -1);

        // TWO_PART containers get a plain update; all others are sent MraidBridge.withDefaults(7).
        if (containerType != PartMode.TWO_PART) {
            webView.update(MraidBridge.withDefaults(7));
        } else {
            webView.update();
        }
    }

    @Override
    protected WebContainer createInnerContainer(Context context) {
        // The application context must implement ContainerHolder.ContainerProvider or this cast throws.
        // The container is shared from the holder, so all its listeners are pointed at this
        // instance here.
        ContainerHolder.ContainerProvider applicationContext = (ContainerHolder.ContainerProvider) context.getApplicationContext();

        // The holder's container is reused rather than created, so the same web view moves into
        // this placement.
        WebContainer container = (WebContainer) applicationContext.getHolder().getContainer();
        container.setMraidListener(scheduler);
        container.setLoaderListener(containerListener);
        container.setParamListener(this);
        container.setWeakRefBaseContainer(this);
        return container;
    }

    /**
     * For TWO_PART the inner view is first marked not visible; in both cases it is then detached
     * from container.
     */
    public void removeInnerView() {
        if (containerType == PartMode.TWO_PART) {
            innerContainer.setVisibleState(false);
        }

        container.removeView(innerContainer);
    }

    @Override
    protected ViewGroup.LayoutParams getInnerViewLayoutParams() {
        // For example, an expanded size of 320 by 480 gives a 320x480 view centred in the parent;
        // with no computed size the view fills the parent.
        if (expandedSize != null) {
            final RelativeLayout.LayoutParams innerViewParams = new RelativeLayout.LayoutParams(expandedSize.width, expandedSize.height);
            innerViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            return innerViewParams;
        } else {
            return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Dimen getMaxSize() {
        // Computed once from getScreenSize and cached in maxSize.
        if (maxSize == null) {
            maxSize = getScreenSize();
        }
        return maxSize;
    }

    /**
     * Resets sizes and recomputes the expanded metrics against the current screen. It re-applies
     * layout, position and size, pushes update(2, 3, 0, 7), and resizes the switcher to the max
     * size.
     */
    @Override
    public void onInnerClosed(WebContainer innerView) {
        resetSizes();
        loadExpandMetrics(expandProperties);
        innerView.setLayoutParams(getInnerViewLayoutParams());
        innerView.setCurrentPosition(currentPosition);
        innerView.setSize(expandedSize);
        innerView.setWebViewSize(-1, -1);
        innerView.update(2, 3, 0, 7);

        ((ContainerSwitcher) contentView).setExpandHeight(getMaxSize());
    }

    /**
     * Reported to the page through the inner container's update, as is EXPANDED from getState.
     */
    @Override
    public PlacementType getPlacementType() {
        return PlacementType.INLINE;
    }

    @Override
    public ContainerState getState() {
        return ContainerState.EXPANDED;
    }

    @Override
    public void onVisibilityChanged(boolean isShowing) {
    }

    /**
     * The web controller is resumed on hide unless finished, and onPause pauses it.
     */
    @Override
    public void becomeHidden() {
        super.becomeHidden();
        if (!isFinished()) {
            webController.resume(viewabilityMonitor);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webController.pause(viewabilityMonitor);
    }

    @Override
    public View getView() {
        return this;
    }
}
