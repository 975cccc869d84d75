/*
 * Shows the shared web container full screen as an interstitial, inside a ContainerSwitcher that
 * fades by default, with a close button above it. The constructor builds the switcher and wires
 * the scheduler's orientation, close, custom-close, view and open callbacks to this instance. It
 * then adds the close button, tracks an impression and adds the inner container last. The inner
 * container is placed at (0, 0), sized to the screen, and reads INTERSTITIAL placement and DEFAULT
 * state from this instance as its param listener. Open and close events from the page map to
 * loadCallback start and stop, and switcher transitions map to pause, resume and load.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.mraid.listener.ContainerLifecycleListener;
import app.adform.utils.AdUtils;
import app.adform.utils.ContainerHolder;
import sdk.ads.core.view.ContainerSwitcher;

import com.ixridor.sdk.controllers.AdBridgeController;
import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.controllers.DelayedRunner;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.Orientation;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.Transition;

public class InterstitialContainer extends OuterContainer<WebContainer> implements
        DelayedRunner.ViewSource,
        CloseController.ContainerStateListener {
    protected CloseController closeController;
    /**
     * When a show starts, this view is made VISIBLE before loadCallback is paused; a starting hide
     * resumes it, and a finished hide reports the inner container with a null url.
     */
    private ContainerSwitcher.ContainerEventListener transitionListener = new ContainerSwitcher.ContainerEventListener() {
        @Override
        public void onShowStarted(View from, View to) {
            setVisibility(VISIBLE);
            if (loadCallback != null) {
                loadCallback.onPause();
            }
        }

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

    };
    /**
     * A close requested from the page becomes a click on the close button, so it goes through the
     * button's click handling.
     */
    private AdBridgeController.CloseListener closeListener = new AdBridgeController.CloseListener() {
        @Override
        public void onClose() {
            closeController.getCloseButton().performClick();
        }
    };
    private AdBridgeController.OrientationHost propertiesListener = new AdBridgeController.OrientationHost() {
        @Override
        public void setOrientation(int orientation) {
            InterstitialContainer.this.setOrientation(orientation);
        }

        @Override
        public Orientation getOrientation() {
            return adSizeHolder.getOrientation();
        }
    };
    /**
     * When the page asks for its own close control, only the close image is hidden and the button
     * stays in place.
     */
    private AdBridgeController.CustomCloseListener customCloseListener = new AdBridgeController.CustomCloseListener() {
        @Override
        public void onUseCustomClose(boolean useCustomClose) {
            closeController.setImageHidden(useCustomClose);
        }
    };
    /**
     * These calls don't check loadCallback, so it must be set before the page opens or closes.
     */
    private final AdBridgeController.OpenListener visibilityListener = new AdBridgeController.OpenListener() {
        @Override
        public void onOpened() {
            loadCallback.onStart();
        }

        @Override
        public void onClosed() {
            loadCallback.onStop();
        }
    };
    private AdBridgeController.ViewProvider viewProvider = new AdBridgeController.ViewProvider() {
        @Override
        public View getView() {
            return InterstitialContainer.this;
        }
    };

    public InterstitialContainer(Context context, ContainerLifecycleListener callback, Bundle sizeBundle) {
        super(context, callback);

        // FADE is the fallback for the bundle's animation type; the switcher is sized by
        // getMaxSize.
        ContainerSwitcher expandableContainer = new ContainerSwitcher(getContext(),
                Transition.parseType(sizeBundle.getInt("OUTPUT_ANIMATION_TYPE"), Transition.FADE),
                getMaxSize(),
                transitionListener);

        contentView = expandableContainer;
        addView(expandableContainer, layoutParams);

        scheduler.setOrientationHost(propertiesListener);
        scheduler.setCloseListener(closeListener);
        scheduler.setCustomCloseListener(customCloseListener);
        scheduler.setViewProvider(viewProvider);
        scheduler.setOpenListener(visibilityListener);

        // The close image starts visible, and customCloseListener can hide it later.
        closeController = new CloseController(this);
        container.addView(closeController.getCloseButton(), closeController.createTopRightLayoutParams());
        closeController.setVisible(true);
        closeController.setImageHidden(false);

        viewabilityMonitor.setInForeground(true);
        viewabilityMonitor.setProgress(100f);
        // The impression is tracked before the inner container is added.
        trackImpression(innerContainer);
        addInnerContainer(innerContainer);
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
     * Always fills the parent, unlike the expanded layout, which can centre a fixed size.
     */
    @Override
    protected ViewGroup.LayoutParams getInnerViewLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public PlacementType getPlacementType() {
        return PlacementType.INTERSTITIAL;
    }

    /**
     * DEFAULT rather than EXPANDED even while shown full screen; WebContainer.update uses it
     * unless a forced state is set.
     */
    @Override
    public ContainerState getState() {
        return ContainerState.DEFAULT;
    }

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
    protected void finish(boolean silently) {
        super.finish(silently);
    }

    /**
     * Re-adds the inner container with the close button raised above it, applies a software layer
     * to the web view on every API level, and passes the animated flag through.
     */
    @Override
    protected void removeInnerContainer(BaseInnerContainer innerContainer, boolean animated) {
        super.removeInnerContainer(innerContainer, animated);

        container.addView(innerContainer, getInnerViewLayoutParams());
        container.bringChildToFront(closeController.getCloseButton());
        AdUtils.applyWebLayer(innerContainer, View.LAYER_TYPE_SOFTWARE);

        contentView.addContainer(container, layoutParams, animated);
    }

    /**
     * The inner container is placed at the origin with a new Dimen built from the screen size.
     */
    @Override
    public void onInnerReady(BaseInnerContainer webView) {
        webView.setCurrentPosition(new Point(0, 0));
        webView.setSize(new Dimen(getScreenSize()));

        webView.update();
    }

    @Override
    protected WebContainer createInnerContainer(Context context) {
        // The application context must implement ContainerHolder.ContainerProvider or this cast throws.
        ContainerHolder.ContainerProvider applicationContext = (ContainerHolder.ContainerProvider) context.getApplicationContext();
        WebContainer container = (WebContainer) applicationContext.getHolder().getContainer();
        container.setMraidListener(scheduler);
        container.setLoaderListener(containerListener);
        container.setParamListener(this);
        return container;
    }

    /**
     * Forcing HIDDEN makes WebContainer.update report HIDDEN instead of DEFAULT. The state, zero
     * viewability and not-visible are all pushed before the view is detached from container.
     */
    public void hideAndRemoveView() {
        innerContainer.setForcedState(ContainerState.HIDDEN);
        innerContainer.update(6);
        innerContainer.setViewablePercentage(0);
        innerContainer.setVisibleState(false);

        container.removeView(innerContainer);
    }

    /**
     * No metrics are recomputed here. Position and size are set before refreshPlacement, which
     * builds the default position from them, and then update(2, 3, 0, 1, 7) is pushed.
     */
    @Override
    public void onInnerClosed(WebContainer innerView) {
        resetSizes();

        innerView.setLayoutParams(getInnerViewLayoutParams());
        innerView.setCurrentPosition(new Point(0, 0));
        innerView.setSize(new Dimen(getScreenSize()));

        innerView.refreshPlacement();
        innerView.update(2, 3, 0, 1, 7);

        ((ContainerSwitcher) contentView).setExpandHeight(getMaxSize());
    }

    @Override
    public void onVisibilityChanged(boolean isShowing) {
    }

    @Override
    public View getView() {
        return this;
    }

}
