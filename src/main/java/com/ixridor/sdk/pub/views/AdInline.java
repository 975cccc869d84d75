/*
 * Hosts an inline ad inside a frame layout. It asks a ContentController for content, builds a
 * VideoInnerContainer from a VAST result or a WebContainer from an AdResponse, and swaps the
 * loaded container in through a ContainerSwitcher. Loader, container, tracker and bridge events
 * come back through the anonymous listener fields. These keep no state of their own and act on the
 * view's shared fields. InnerContainerRetainer holds the current container so that ensureUniqueId
 * can place it again after onAttached has paused everything. Expand and resize requests from the
 * AdBridgeController move the WebContainer out of this view and leave a screenshot in its place,
 * and handleAdPart later brings it back or discards it. SavedState carries the controllers and
 * flags across a view state save and restore.
 */
package com.ixridor.sdk.pub.views;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixridor.adform_advertising_sdk.R;
import com.ixridor.sdk.collections.ParamList;
import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.containers.BaseCoreContainer;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.ScreenshotContainer;
import com.ixridor.sdk.containers.VideoInnerContainer;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.controllers.AdBridgeController;
import com.ixridor.sdk.controllers.AdController;
import com.ixridor.sdk.controllers.AdDimensionController;
import com.ixridor.sdk.controllers.BackgroundVideoController;
import com.ixridor.sdk.containers.ContainerParams;
import com.ixridor.sdk.controllers.ContentController;
import com.ixridor.sdk.controllers.DelayedRunner;
import com.ixridor.sdk.controllers.ForegroundController;
import com.ixridor.sdk.controllers.FullscreenSwitcher;
import com.ixridor.sdk.controllers.InnerContainerRetainer;
import com.ixridor.sdk.controllers.LifecycleStateTracker;
import com.ixridor.sdk.controllers.OrientationController;
import com.ixridor.sdk.controllers.ResizedAdController;
import com.ixridor.sdk.controllers.ScreenshotPlaceholder;
import com.ixridor.sdk.controllers.VideoSettings;
import com.ixridor.sdk.controllers.VideoSurfaceController;
import com.ixridor.sdk.controllers.VisibilityTracker;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.entities.ViewProperties;
import com.ixridor.sdk.network.entities.AdFormat;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.BannerSize;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.LayoutMode;
import com.ixridor.sdk.network.entities.PartMode;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.PlayerType;
import com.ixridor.sdk.network.entities.Transition;
import com.ixridor.sdk.network.data.LocationProvider;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.util.Logger;

import app.mraid.listener.AdInlineAttachListener;
import app.mraid.listener.AdInlineMessageListener;
import app.mraid.listener.AdInlineStateListener;
import app.mraid.listener.ContainerStateListener;
import web.bridge.MraidBridge;
import app.receiver.ExpandReceiver;
import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;
import app.adform.utils.ContainerHolder;
import sdk.ads.internal.animation.AnimationHelper;
import sdk.ads.core.view.ContainerSwitcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

/**
 * The implemented interfaces let the trackers, the delayed runner and the containers call back
 * into this view. getView returns this view, and containers are given this view as their param
 * listener.
 */
public class AdInline extends BaseCoreContainer implements VisibilityTracker.ViewSource, DelayedRunner.ViewSource, ContainerParams, VideoSurfaceController.ParentView {

    /**
     * Runs the post-layout step of showContainer. isExpandEnabled cancels whatever it still holds
     * before an expand starts.
     */
    protected DelayedRunner expandController;
    /**
     * Holds the container that ensureUniqueId places again on resume. While it holds one,
     * loaderListener reports itself blocked, so every path that takes the container out of this
     * view clears it first.
     */
    protected InnerContainerRetainer containerStore;
    /**
     * Fed with viewable percent and foreground state by visibilityListener. Its isActive value
     * decides the visible state given to containers, and its callbacks go to expandCallbacks.
     */
    protected LifecycleStateTracker visibilityTracker;
    /**
     * The bridge passed to every WebContainer as its mraid listener; its open, expand, resize,
     * view and close hosts are the anonymous fields below.
     */
    protected AdBridgeController mraidController;
    /**
     * Banner size in dp from the last AdResponse. While it is non-null and inlineSizeEnabled is
     * true, isCustomSize is true and the sizes below are taken from it, multiplied by DENSITY to
     * get pixels.
     */
    protected BannerSize adSizeInfo;
    /**
     * Set by the loader's onReady or by the first load failure that has a fallback master tag.
     * adRequestParams reports it as isUseSecondary, and once it is set a further failure goes to
     * onAdFailed instead of retrying.
     */
    protected boolean fallbackTriggered;
    /**
     * Gives the FullscreenSwitcher this view as the view it switches.
     */
    FullscreenSwitcher.ViewSupplier viewSource = new FullscreenSwitcher.ViewSupplier() {
        @Override
        public View getView() {
            return AdInline.this;
        }
    };
    /**
     * Template for video playback; each new VideoInnerContainer gets videoSettings.clone() at load
     * time, and setAdSize keeps its banner size in pixels.
     */
    VideoSettings videoSettings;
    BackgroundVideoController videoController;
    VisibilityTracker positionTracker;
    /**
     * Records whether the last content was VIDEO or BANNER; it is set before the video branch may
     * return early and is saved in SavedState.
     */
    AdFormat bannerType = AdFormat.BANNER;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, and
     * handleLoaderEvent posts container creation to it.
     */
    private Handler handler = new Handler();
    /**
     * Returned as the animation type of an expand by mraidPlacementCallbacks;
     * setModalPresentationStyle ignores null.
     */
    protected Transition modalPresentationStyle = Transition.SLIDE;
    protected LayoutMode videoPlayerSkinType = LayoutMode.DEFAULT;
    protected boolean dimOverlayEnabled = true;
    /**
     * When false, setLayoutParams passes params through unchanged; refreshLayout turns it back on.
     */
    protected boolean layoutParamsEnabled = true;
    /**
     * When true, switcher show and hide events and showContainer set this view VISIBLE or GONE
     * themselves.
     */
    protected boolean automateVisibility = true;
    /**
     * When true and no retained container comes back, ensureUniqueId restarts the loader once and
     * then clears the flag.
     */
    protected boolean reloadPending = false;
    /**
     * Gates isCustomSize and is passed to controller.applySize, so turning it off stops the
     * response banner size from driving the layout.
     */
    protected boolean inlineSizeEnabled = true;
    protected ContainerSwitcher containerView;
    protected ContentController adLoader;
    /**
     * Temporary parent that holds a new WebContainer while it loads; showContainer empties it
     * before the container is added to this view.
     */
    private RelativeLayout adContainer;
    /**
     * While switched to fullscreen, setLayoutParams applies params unchanged.
     */
    private FullscreenSwitcher fullscreenController;
    protected AdInlineMessageListener adListener;
    protected AdInlineStateListener stateListener;
    protected AdInlineAttachListener clickListener;
    /**
     * Only setShowCloseButton and a state restore change it; when true, setupCloseButton adds a
     * top-right close button to each shown WebContainer.
     */
    private boolean showCloseButton;
    private OrientationController.OrientationListener containerCallbacks = new OrientationController.OrientationListener() {
        @Override
        public void onOrientationChanged() {
            // An orientation change recomputes sizes through resetSizes.
            resetSizes();
        }

        @Override
        public Dimen getScreenSize() {
            return AdInline.this.getScreenSize();
        }

        @Override
        public Context getContext() {
            return AdInline.this.getContext();
        }
    };
    /**
     * The callbacks below cast outView and inView to BaseInnerContainer after only a null check,
     * so every view given to the switcher must be a BaseInnerContainer.
     */
    private ContainerSwitcher.ContainerEventListener innerContainerListener = new ContainerSwitcher.ContainerEventListener() {
        @Override
        public void onShowStarted(View outView, View inView) {
            // The view reported as outView takes the tracker's current active state and then gets
            // onStart, while inView is marked not visible.
            if (outView != null) {
                ((BaseInnerContainer) outView).setVisibleState(visibilityTracker.isActive());
            }
            if (inView != null) {
                ((BaseInnerContainer) inView).setVisibleState(false);
            }
            if (outView instanceof BaseInnerContainer)
                ((BaseInnerContainer) outView).onStart();

            // With a custom size, this view animates to the response size in pixels. For example,
            // 320x50 dp at DENSITY 2.0 gives 640x100 px. The animation runs only when the
            // switcher's type is not NO_ANIMATION.
            if (isCustomSize()) {

                // Set size
                int formatedHeight = (int) (BaseCoreContainer.DENSITY * adSizeInfo.getHeight());
                int formatedWidth = (int) (BaseCoreContainer.DENSITY * adSizeInfo.getWidth());

                AnimationHelper.animateSize(formatedWidth, formatedHeight, AdInline.this, true, containerView.getAnimationType() != Transition.NO_ANIMATION);
            }
            // Force visibility
            if (AdInline.this.automateVisibility) {
                setVisibility(VISIBLE);
            }
        }

        @Override
        public void onHideStarted(View outView, View inView) {

            // On hide, outView gets onShow and this view goes GONE if visibility is automated.
            if (outView instanceof BaseInnerContainer)
                ((BaseInnerContainer) outView).onShow();
            // Force visibility
            if (AdInline.this.automateVisibility) {
                setVisibility(GONE);
            }
        }

        @Override
        public void onPrepare(View view) {

        }

        @Override
        public void onShowFinished(View outView, View inView) {
            if (outView instanceof BaseInnerContainer)
                ((BaseInnerContainer) outView).onResume();
        }

        @Override
        public void onHideFinished(View outView, View inView) {

            // When the hide ends, both views are marked not visible and outView gets onHide.
            if (outView != null) {
                ((BaseInnerContainer) outView).setVisibleState(false);
            }
            if (inView != null) {
                ((BaseInnerContainer) inView).setVisibleState(false);
            }
            if (outView instanceof BaseInnerContainer)
                ((BaseInnerContainer) outView).onHide();
        }
    };
    /**
     * Each getter reads controller or the flags at call time, so changes made before a request are
     * used for it without any other step.
     */
    private AdController.ParameterListener adRequestParams = new AdController.ParameterListener() {
        @Override
        public boolean isEmptySizes() {
            return controller.isEnabled();
        }

        @Override
        public Context getContext() {
            return AdInline.this.getContext();
        }

        @Override
        public double getRatio() {
            return controller.getPrice();
        }

        @Override
        public ParamList getKeyValues() {
            return controller.getParams();
        }

        @Override
        public int getSecondaryTagId() {
            return controller.getHeight();
        }

        @Override
        public ParamList getMswParams() {
            return controller.getExtraParams();
        }

        @Override
        public AdSize[] getSizes() {
            return controller.getSizes();
        }

        @Override
        public int getMasterTagId() {
            return controller.getWidth();
        }

        @Override
        public boolean isUseSecondary() {
            return fallbackTriggered;
        }

        @Override
        public Location getLocation() {
            // Reads the shared LocationProvider, whose updates ensureUniqueId starts and
            // onAttached stops.
            return LocationProvider.getInstance(getContext()).getLocation();
        }

        @Override
        public PlacementType getPlacementType() {
            return AdInline.this.getPlacementType();
        }

        @Override
        public ArrayList<String> getKeywords() {
            return controller.getKeywords();
        }

        @Override
        public HashMap<String, String> getParams() {
            return controller.getExtras();
        }

        @Override
        public AdSize getAdSize() {
            return controller.getBannerSize();
        }

    };
    /**
     * Bridges the loader's observable model to this view. Every update goes to handleLoaderEvent,
     * and isBlocked is true while containerStore holds a container.
     */
    protected ContentController.ContentListener loaderListener = new ContentController.ContentListener() {
        @Override
        public void onReady() {
            fallbackTriggered = true;
        }

        @Override
        public void onModelUpdate(Observable observable, Object data) {
            handleLoaderEvent(data);
        }

        @Override
        public boolean isBlocked() {
            return containerStore.getContainer() != null;
        }
    };
    /**
     * Handles VideoInnerContainer events. Each handler that acts first returns early once the view
     * is closed.
     */
    protected VideoInnerContainer.InnerListener innerListener = new VideoInnerContainer.InnerListener() {
        @Override
        public void onPlayRequested() {

        }

        @Override
        public void onContainerTapped(BaseInnerContainer container) {
            if (isClosed())
                return;
            // A tap puts the container back into the switcher with the visible flag and starts
            // loader playback.
            addContainerView(container, true);
            adLoader.startPlayback();
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onLoadFailed(BaseInnerContainer container, String message) {
            Logger.logErrorCaller("onLoadFail:" + message);
            if (isClosed())
                return;
            // First failure with a fallback tag, where the id is not -1: the flag is set and the
            // loader restarts with isUseSecondary true. Any later failure, or one without a
            // fallback tag, reaches onAdFailed with the message.
            if (getFallbackMasterTagId() != -1 && !fallbackTriggered) {
                fallbackTriggered = true;
                adLoader.restartIfNeeded();
            } else if (adListener != null) {
                adListener.onAdFailed(AdInline.this, message);
            }
        }

        @Override
        public void onContainerLoaded(BaseInnerContainer container) {
            if (isClosed())
                return;
            if (adListener != null) {
                adListener.onAdLoaded(AdInline.this);
            }
            // Listeners hear onAdLoaded before the container is added to the layout.
            showContainer(container);
        }

        @Override
        public void onContainerClosed(BaseInnerContainer container) {

        }

        @Override
        public void onPlaybackFinished(boolean isAutoClosed) {
            if (isClosed())
                return;
            // An auto-closed playback shows the switcher again, which also clears containerStore.
            if (isAutoClosed)
                setContainerVisible(true);
            if (stateListener != null)
                stateListener.onStateClosed(AdInline.this);
        }

        @Override
        public void onPlaybackStarted() {

        }
    };
    /**
     * Handles WebContainer load events; onReady casts the container to WebContainer for sizing
     * without a check.
     */
    protected ContainerStateListener containerLoaderListener = new ContainerStateListener() {
        @Override
        public void onPrepared(BaseInnerContainer container) {
            if (isClosed())
                return;
            // Before the prepared web container joins the switcher, it gets the tracker's active
            // state and the rounded viewable percent, for example 62.5 becomes 63.
            if (container instanceof WebContainer) {
                ((WebContainer) container).setVisibleStateAnimated(visibilityTracker.isActive(), true);
                ((WebContainer) container).setViewablePercentage(Math.round(positionTracker.computeVisiblePercent()));
            }
            // The visible flag is honoured only if positionTracker currently sees the view, as
            // addContainerView shows.
            addContainerView(container, true);
        }

        @Override
        public void onReady(BaseInnerContainer container) {
            if (isClosed())
                return;
            if (adListener != null) {
                adListener.onAdLoaded(AdInline.this);
            }

            // Content size comes from the response banner size when isCustomSize holds, else from
            // getAdSize. setWebViewSize ignores both unless the placement is INLINE, which this
            // class's getPlacementType returns.
            if (isCustomSize())
                setWebViewSize(((WebContainer) container), adSizeInfo.getWidth(), adSizeInfo.getHeight());
            else if (getAdSize() != null)
                setWebViewSize(((WebContainer) container), getAdSize().getWidth(), getAdSize().getHeight());

            showContainer(container);
            // Impression tracking and the optional close button follow showContainer, so they
            // apply to the container that is now in this view.
            if (container instanceof WebContainer) {
                trackImpression(((WebContainer) container));
                setupCloseButton((WebContainer) container);
            }
        }

        @Override
        public void onCompleted(BaseInnerContainer container) {

        }

        @Override
        public void onVisibilityChanged(BaseInnerContainer container, boolean shouldShow) {

        }
    };
    private VisibilityTracker.VisibilityListener visibilityListener = new VisibilityTracker.VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean visible, float percent) {
            if (isClosed())
                return;
            // Progress is set before foreground state, so the tracker's percent is current when
            // the foreground change is handled.
            visibilityTracker.setProgress(percent);
            visibilityTracker.setInForeground(visible);
        }
    };
    private VisibilityTracker.OffsetListener positionListener = new VisibilityTracker.OffsetListener() {
        @Override
        public void onOffsetChanged(Point min) {
            if (isClosed())
                return;
            // The new offset goes only to the container the switcher shows, if any.
            BaseInnerContainer container = containerView.getShown();
            if (container != null)
                container.setCurrentPositionWithUpdate(min);
        }
    };
    /**
     * Both callbacks forward tracker changes to the current inner container, but only while
     * AdUtils reports no active container for the context.
     */
    private LifecycleStateTracker.LifecycleListener expandCallbacks = new LifecycleStateTracker.LifecycleListener() {
        @Override
        public void onActiveChanged(boolean isVisible) {
            if (isClosed())
                return;
            if (!AdUtils.hasActiveContainer(getContext())) {
                BaseInnerContainer container = getBaseInnerContainer();
                if (container != null)
                    container.setVisibleState(isVisible);
            }
        }

        @Override
        public void onProgressChanged(float percent) {
            if (isClosed())
                return;
            if (!AdUtils.hasActiveContainer(getContext())) {
                BaseInnerContainer container = getBaseInnerContainer();
                // The float percent is rounded before it reaches the container, so 49.5 becomes
                // 50.
                if (container != null)
                    container.setViewablePercentage(Math.round(percent));
            }
        }
    };
    private ExpandReceiver expandReceiver;
    /**
     * Receives the events that the ExpandReceiver broadcast delivers, and maps click and leave to
     * the click listener's onAdClick and onAdOpen.
     */
    private ExpandReceiver.ExpandListener mraidClickCallbacks = new ExpandReceiver.ExpandListener() {
        @Override
        public void onClick() {
            if (clickListener != null) {
                clickListener.onAdClick(AdInline.this);
            }
        }

        @Override
        public void onLeft() {
            if (clickListener != null) {
                clickListener.onAdOpen(AdInline.this);
            }
        }

        @Override
        public void onFinish(PartMode status) {
            // The returned container is handled first, then the state listener hears the close.
            handleAdPart(status);
            if (stateListener != null) {
                stateListener.onStateClosed(AdInline.this);
            }
        }

        @Override
        public void onStart(PartMode status) {
            if (stateListener != null) {
                stateListener.onStateOpened(AdInline.this);
            }
            // After 1200 ms, the bitmap placeholder tagged "screenshoot" that getContainer adds to
            // the root view for a resized ad is removed, if both the root and the tag are found.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getRootView() != null && getRootView().findViewWithTag("screenshoot") != null)
                        ((ViewGroup) getRootView()).removeView(getRootView().findViewWithTag("screenshoot"));
                }
            }, 1200L);
        }

        @Override
        public String getViewId() {
            return AdInline.this.getUniqueId();
        }
    };
    /**
     * Maps the bridge's open and close to the click listener; onClosed calls onAdClick.
     */
    private AdBridgeController.OpenListener mraidExpandCallbacks = new AdBridgeController.OpenListener() {
        @Override
        public void onOpened() {
            if (clickListener != null) {
                clickListener.onAdOpen(AdInline.this);
            }
        }

        @Override
        public void onClosed() {
            if (clickListener != null) {
                clickListener.onAdClick(AdInline.this);
            }
        }


    };
    /**
     * Serves the bridge's expand flow. isExpandEnabled gates it, getContainer detaches the web
     * container, and attachContainer marks the shown container expanded.
     */
    private AdBridgeController.ExpandHost mraidPlacementCallbacks = new AdBridgeController.ExpandHost() {
        @Override
        public ViewCoords getBounds() {
            WebContainer webContainer = getSingleInnerContainer();
            if (webContainer == null) return null;
            return webContainer.getDefaultPosition();
        }

        @Override
        public Dimen getContainerSize() {
            // Width is always 0 and height is the status bar height in pixels.
            return new Dimen(0, AdUtils.getStatusBarHeight(getContext()));
        }

        @Override
        public int getAnimationType() {
            return modalPresentationStyle.getValue();
        }

        @Override
        public View getView() {
            return AdInline.this;
        }

        @Override
        public Dimen getScreenSize() {
            return AdInline.this.getScreenSize();
        }

        @Override
        public boolean isDimOverlayEnabled() {
            return dimOverlayEnabled;
        }

        // Refuses when there is no web container or the switcher is busy. On success it also stops
        // playback, cancels pending runner work and removes containers, so calling it already
        // starts the expand.
        @Override
        public boolean isExpandEnabled() {
            WebContainer container = getSingleInnerContainer();

            if (container == null) {
                Logger.logError("Trying to expand not expandable container.");
                return false;
            }

            if (containerView.isBusy())
                return false;

            adLoader.stopPlayback();
            expandController.cancelPending();

            AdUtils.removeContainers(AdInline.this);
            return true;
        }

        @Override
        public BaseInnerContainer getContainer() {
            // Detaching the container for expansion: the retainer is cleared first so
            // ensureUniqueId will not place it back here.
            containerStore.setContainer(null);
            final WebContainer singleInnerContainer = getSingleInnerContainer();
            if (singleInnerContainer == null)
                return null;


            // The container is removed from the switcher and from any other parent, because a view
            // that still has a parent cannot be added elsewhere.
            containerView.removeView(singleInnerContainer);
            if(singleInnerContainer.getParent()!=null)
            ((ViewGroup)singleInnerContainer.getParent()).removeView(singleInnerContainer);

            // State is reset and every listener and the back reference are dropped, so the
            // detached container no longer reports to this view; the root touch listener goes too.
            singleInnerContainer.setForcedState(ContainerState.UNDEFINED);
            singleInnerContainer.setLoaderListener(null);
            singleInnerContainer.setParamListener(null);
            singleInnerContainer.setMraidListener(null);
            singleInnerContainer.setWeakRefBaseContainer(null);
            getRootView().setOnTouchListener(null);

            // By default the placeholder takes this view's current size.
            int width = getWidth();
            int height = getHeight();

            // A resized container lives in the root view, so its placeholder is a bitmap ImageView
            // tagged "screenshoot", added to the root with the container's own layout params and
            // size. Otherwise a ScreenshotContainer goes into the switcher without the visible
            // flag.
            if (resizeManager.isResized()) {
                singleInnerContainer.setWebViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                singleInnerContainer.removeCloseButton();
                singleInnerContainer.setTag(null);
                resizeManager.setResized(false);

                width = singleInnerContainer.getWidth();
                height = singleInnerContainer.getHeight();
                ScreenshotContainer screenshotContainer = new ScreenshotContainer(getContext(), singleInnerContainer, new Dimen(width, height));
                ImageView view = new ImageView(getContext());
                view.setTag("screenshoot");
                view.setImageBitmap(screenshotContainer.getScreenshot());
                ((ViewGroup) getRootView()).addView(view,singleInnerContainer.getLayoutParams());
            } else
                addContainerView(new ScreenshotContainer(getContext(), singleInnerContainer, new Dimen(width, height)), false);

            return singleInnerContainer;
        }

        @Override
        public String getAdId() {
            return AdInline.this.getUniqueId();
        }

        @Override
        public BaseInnerContainer attachContainer(BaseInnerContainer container) {
            // Casts the shown view to WebContainer, so a web container must be shown. The passed
            // container is returned unchanged.
            final WebContainer singleInnerContainer = (WebContainer) containerView.getShown();
            singleInnerContainer.setForcedState(ContainerState.EXPANDED);
            singleInnerContainer.update(6);
            return container;
        }
    };
    private AdBridgeController.ViewProvider mraidViewProvider = new AdBridgeController.ViewProvider() {
        @Override
        public View getView() {
            return AdInline.this;
        }
    };
    /**
     * Lets ResizedAdController measure this view and the root, and hands a container back when a
     * resize ends.
     */
    private ResizedAdController.ResizeHost resizeCallbacks = new ResizedAdController.ResizeHost() {
        @Override
        public Rect getParentRect() {
            return AdInline.this.getViewRect();
        }

        @Override
        public int getTopOffset() {
            return statusBarHeight;
        }

        @Override
        public View getContentView() {
            return AdInline.this.getRootView();
        }

        @Override
        public void addContainer(WebContainer container) {
            // A container leaving the resized state is reset, the cached reference is dropped, and
            // the container is shown and then placed into the switcher and the retainer.
            resizeManager.resetContainer(container, containerLoaderListener);
            resizedContainer = null;
            showContainer(container);
            placeContainer(container);
        }

        @Override
        public Rect getAllowedRect() {
            return AdInline.this.getRootViewRectInScreen();
        }

        @Override
        public boolean hasStatusBarOffset() {
            // The status bar offset counts only while updateScreenMetrics has seen it as visible.
            return additionalDimensionsEnabled;
        }

        @Override
        public int getHeight() {
            return AdInline.this.getHeight();
        }

        @Override
        public int getWidth() {
            return AdInline.this.getWidth();
        }
    };
    /**
     * Serves the bridge's resize flow. Each method works on getSingleInnerContainer and returns
     * null when there is none.
     */
    private AdBridgeController.ResizeHost mraidResizeCallbacks = new AdBridgeController.ResizeHost() {
        @Override
        public AdContainer getContainer() {
            WebContainer singleInnerContainer = getSingleInnerContainer();
            if (singleInnerContainer != null)
                return singleInnerContainer.getWebView();
            return null;
        }

        @Override
        public Rect calcCloseRegion(ClosePositionRules position, Rect rect) {
            WebContainer singleInnerContainer = getSingleInnerContainer();
            if (singleInnerContainer != null)
                return singleInnerContainer.calculateCloseRect(position, rect);
            return null;
        }

        @Override
        public void applyResize(final Rect rect, final ViewProperties properties) {
            final WebContainer container = getSingleInnerContainer();
            if (container == null) {
                Logger.logErrorCaller("singleInnerContainer null");
                return;
            }
            // The container leaves the retainer and the switcher and stops sending load events
            // before the resize is set up.
            containerStore.setContainer(null);
            containerView.removeView(container);
            container.setLoaderListener(null);
            resizeManager.setPlacement(properties);
            // The resized display is posted to run after the current message, once the removal has
            // been processed, and the container is retained again only then.
            post(new Runnable() {
                @Override
                public void run() {
                    containerStore.setContainer(container);
                    resizeManager.showResized(container, rect, properties, true, false);
                }
            });
        }

        @Override
        public Rect getMaxRect() {
            return AdInline.this.getRootViewRectInWindow();
        }

        @Override
        public Rect getScreenRect() {
            return AdInline.this.getViewRect();
        }
    };
    private AdBridgeController.CloseListener mraidCloseCallbacksListener = new AdBridgeController.CloseListener() {
        @Override
        public void onClose() {
            // Closes only when the tagged resized view is in the root, the manager is resized and
            // no close is already running, so repeated close calls do nothing.
            if (getRootView().findViewWithTag("resized_container") != null && resizeManager.isResized()
                    && !resizeManager.isClosing()) {
                resizeManager.closeResized();
            }
        }
    };

    /**
     * Each constructor ends in initViews. They differ in where the parameters come from: none, a
     * map, or parsed XML attributes.
     */
    public AdInline(Context context) {
        super(context);
        initViews(null);
    }

    public AdInline(Context context, HashMap<String, String> params) {
        super(context, null);
        initViews(params);
    }

    public AdInline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(AdDimensionController.parseAttributes(attrs));
    }

    /**
     * Does nothing unless showCloseButton is set. The close action restarts playback, clears the
     * retainer and shows the switcher again.
     */
    private void setupCloseButton(WebContainer webContainer) {
        if (showCloseButton) {
            webContainer.addCloseButton(ClosePositionRules.TOP_RIGHT, false);
            webContainer.setCloseListener(new WebContainer.CloseListener() {
                @Override
                public void onCloseRequested(WebContainer container) {
                    if (adLoader != null)
                        adLoader.startPlayback();
                    containerStore.setContainer(null);
                    setContainerVisible(true);
                }
            });
        }
    }

    /**
     * The container is detached from any parent before the switcher adds it, since Android refuses
     * to add a view that already has a parent. It is added without the visible flag and is then
     * retained.
     */
    private void placeContainer(BaseInnerContainer container) {
        if (container == null)
            return;
        if(container.getParent()!=null)
            ((ViewGroup)container.getParent()).removeView(container);
        removeView(container);
        container.setVisibility(VISIBLE);
        containerLayouter.showScreenshot(container);
        FrameLayout.LayoutParams params = getFrameViewLayoutParams();
        containerView.addContainer(container, params, false);
        containerStore.setContainer(container);
    }

    /**
     * The order matters: controller.applyParams runs before resolveAdSize and
     * getFrameViewLayoutParams use it. In edit mode only the layout warnings are applied, so the
     * switcher, trackers, loader and bridge stay null, and later methods return early on
     * isInEditMode.
     */
    private void initViews(HashMap<String, String> params) {
        adContainer = new RelativeLayout(getContext());
        videoSettings = new VideoSettings();
        float videoControlsHeight = getContext().getResources().getDimension(R.dimen.video_container_size);
        fullscreenController = new FullscreenSwitcher(getContext(), viewSource, videoControlsHeight);
        adSizeHolder = new ForegroundController(containerCallbacks);
        controller.applyParams(params);
        if (isInEditMode()) {
            controller.layoutWithWarnings(this);
            setVisibility(VISIBLE);

        } else {
            // The switcher starts with a slide transition and the controller's resolved ad size;
            // it sits at index 0 under any later children.
            containerView = new ContainerSwitcher(getContext(), Transition.SLIDE, controller.resolveAdSize(getContext()).toDimen(), innerContainerListener);
            addView(containerView, 0, getFrameViewLayoutParams());
            containerLayouter = new ScreenshotPlaceholder(this);
            resizeManager = new ResizedAdController(resizeCallbacks);
            adLoader = new ContentController(getContext(), loaderListener, adRequestParams);
            adLoader.setStarted(controller.isDebugMode());
            positionTracker = new VisibilityTracker(this);
            positionTracker.setVisibilityListener(visibilityListener);
            positionTracker.setOffsetListener(positionListener);
            // The tracker's height offset is the status bar height only when the extra dimensions
            // are enabled, else 0.
            positionTracker.setSizeOffset(new Dimen(0, additionalDimensionsEnabled ? statusBarHeight : 0));
            // The runner needs this view as its view source, which the class provides.
            expandController = new DelayedRunner(this);
            containerStore = new InnerContainerRetainer();
            visibilityTracker = new LifecycleStateTracker(expandCallbacks);
            mraidController = new AdBridgeController(getContext());
            mraidController.setOpenListener(mraidExpandCallbacks);
            mraidController.setExpandHost(mraidPlacementCallbacks);
            mraidController.setViewProvider(mraidViewProvider);
            mraidController.setResizeHost(mraidResizeCallbacks);
            mraidController.setCloseListener(mraidCloseCallbacksListener);
            expandReceiver = new ExpandReceiver(mraidClickCallbacks);
            videoController = new BackgroundVideoController(this);
            videoController.reAttach();
        }
    }

    /**
     * Applies a content size only for INLINE placement and only when the container and its web
     * view exist; otherwise it does nothing.
     */
    private void setWebViewSize(WebContainer webContainer, int width, int height) {
        if (getPlacementType() == PlacementType.INLINE && webContainer != null && webContainer.getWebView() != null)
            webContainer.getWebView().setContentSize(width, height);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        if (stateListener != null)
            stateListener.onVisibilityChanged(this, isVisible);
    }

    /**
     * Showing the switcher also empties the retainer, so a later ensureUniqueId does not place the
     * old container again.
     */
    protected void setContainerVisible(boolean visible) {
        containerView.setVisible(visible);
        containerStore.setContainer(null);
    }

    protected boolean isCustomSize() {
        // True only when a response banner size exists and inline sizing is enabled.
        if (adSizeInfo != null && inlineSizeEnabled) {
            if (getAdSize() != null)
                getAdSize();
            return true;
        }
        return false;
    }

    /**
     * Requests an ad. The loader asks the ad server once the view is resumed and the device id
     * is known.
     */
    public void loadAd() {
        adLoader.start();
    }

    public void resetLoader() {
        adLoader.reset();
    }

    /**
     * Called when the adLoader delivers a result.
     * Adds the loaded ad to the layout, or notifies listeners of an error.
     *
     * @param content Loaded content or error
     */
    void handleLoaderEvent(Object content) {
        // A null update from the loader is ignored.
        if (content == null) {
            return;
        }
        if (content instanceof NetworkError) {
            // We got an error when loading ad
            NetworkError error = (NetworkError) content;
            // For an error type named T with message m, listeners and the log get "T error. m".
            String errorMessage = error.getType().name() + " error. " + error.getMessage();
            Logger.logErrorCaller(errorMessage);
            if (adListener != null)
                adListener.onAdFailed(this, errorMessage);

            // After an error the switcher is shown again and the retainer is emptied.
            setContainerVisible(true);

        } else if (content instanceof VastDocument) {
            bannerType = AdFormat.VIDEO;
            // A new VAST result is dropped while a video container is already shown.
            if (containerView.getShown() != null && containerView.getShown() instanceof VideoInnerContainer)
                //Ignore if already shown
                return;

            final VastDocument adm = (VastDocument) content;
            // The container is built 1000 ms later in debug mode and 100 ms later otherwise. The
            // run re-checks isClosed because the view may close in between.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isClosed())
                        return;
                    // The new container reports to innerListener and shows itself through
                    // onContainerLoaded.
                    final VideoInnerContainer container = new VideoInnerContainer(getContext(), innerListener, AdInline.this, videoPlayerSkinType, PlayerType.AD_PLAYER, true);
                    container.setFullscreenController(fullscreenController);
                    container.loadAd(videoSettings.clone(), adm);
                    videoController.destroySurfaceIfNeeded(true);
                }
            }, isDebugMode() ? 1000L : 100L);

        } else if (content instanceof AdResponse) {
            bannerType = AdFormat.BANNER;
            final AdResponse response = (AdResponse) content;
            final String adm = AdResponse.getTagSrc(response);

            // The response banner size is stored and copied into the controller, so layout sizing
            // and isCustomSize follow it.
            adSizeInfo = response.getAd().getBannerSize();
            if (adSizeInfo != null)
                controller.setAdSize(new AdSize(adSizeInfo.getWidth(), adSizeInfo.getHeight()));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isClosed())
                        return;
                    final WebContainer container = new WebContainer(getContext(), containerLoaderListener, AdInline.this);
                    // The previous loading container is discarded from the temporary parent before
                    // the new one joins it.
                    adContainer.removeAllViews();
                    adContainer.addView(container);
                    if (getAdSize() != null)
                        getAdSize();

                    // The impression URL, bridge and back reference are set before loadUrl, so the
                    // container is wired before it starts loading.
                    container.setImpressionUrl(AdResponse.buildImpressionUrl(response));
                    container.setMraidListener(mraidController);
                    container.setWeakRefBaseContainer(AdInline.this);
                    container.loadUrl(adm, true, false, false);
                    videoController.destroySurfaceIfNeeded(true);
                }
            }, 100L);
        }
    }

    protected void handleAdPart(PartMode status) {
        // The application context must implement ContainerHolder.ContainerProvider and hold a
        // WebContainer, or the casts throw. The holder is emptied whatever the status.
        ContainerHolder.ContainerProvider holder = (ContainerHolder.ContainerProvider) getContext().getApplicationContext();
        final WebContainer container = (WebContainer) holder.getHolder().getContainer();
        holder.getHolder().setContainer(null);

        // ONE_PART returns the detached container to this view, and TWO_PART destroys it and
        // resets the shown container. Any other status only empties the holder and resets the
        // loader.
        if (status == PartMode.ONE_PART) {
            visibilityTracker.setState(LifecycleStateTracker.LifecycleState.ON_RESUME);
            container.setLoaderListener(containerLoaderListener);
            container.setParamListener(this);
            container.setMraidListener(mraidController);
            container.setWeakRefBaseContainer(this);
            // The returned container goes in just below the last child, filling this view.
            addView(container, getChildCount() - 1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            positionTracker.checkVisibility();
            // After a resized expand, the root's screenshot placeholder is removed and the resize
            // state is reset around this container.
            if (resizeManager.isResized()) {
                if (getRootView().findViewWithTag("screenshoot") != null)
                    ((ViewGroup) getRootView()).removeView(getRootView().findViewWithTag("screenshoot"));
                resizeManager.resetContainer(container, containerLoaderListener);
                resizedContainer = null;

            }
            // Position, size and layout are synced to this view before update, and the container
            // then joins the switcher without the visible flag.
            container.setCurrentPosition(positionTracker.getOffset());
            container.setSize(new Dimen(getWidth(), getHeight()));
            container.applyLayout();
            container.update(MraidBridge.withDefaults(7));
            addContainerView(container, false);
        } else if (status == PartMode.TWO_PART) {
            container.onDestroy();

            if (containerView.getShown() != null) {
                WebContainer showContainer = (WebContainer) containerView.getShown();
                // Resets the forced state that attachContainer set to EXPANDED on the container
                // that stayed shown.
                showContainer.setForcedState(ContainerState.UNDEFINED);
                showContainer.update(MraidBridge.withDefaults(7));
            }
        }
        // Every path ends with a loader reset.
        resetLoader();
    }

    /**
     * Adds the container at index 0 filling this view but INVISIBLE. The posted step then waits
     * until the view is laid out, so getWidth and getHeight give real sizes, before syncing web
     * containers and updating.
     */
    protected void showContainer(final BaseInnerContainer container) {
        if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        adContainer.removeAllViews();
        if (automateVisibility) {
            setVisibility(VISIBLE);
        }
        AdUtils.removeContainers(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = 14;
        // Layout part of webview
        addView(container, 0, params);
        container.setVisibility(INVISIBLE);
        expandController.post(new Runnable() {
            @Override
            public void run() {
                if (isClosed())
                    return;
                if (container instanceof WebContainer) {
                    positionTracker.checkVisibility();
                    ((WebContainer) container).setCurrentPosition(positionTracker.getOffset());
                    ((WebContainer) container).setSize(new Dimen(getWidth(), getHeight()));
                    ((WebContainer) container).applyLayout();
                }
                // update runs for every container type, not only web containers.
                container.update();
            }
        });
    }

    /**
     * Prefers the web container, with a resized one first, and falls back to whatever the switcher
     * shows, which may be null.
     */
    protected BaseInnerContainer getBaseInnerContainer() {
        BaseInnerContainer container = getSingleInnerContainer();
        if (container != null)
            return container;
        return containerView.getShown();
    }

    @Override
    public View getView() {
        return this;
    }

    public VideoSettings.CloseButtonBehavior getCloseButtonShowBehavior() {
        return videoSettings.getCloseButtonBehavior();
    }

    /**
     * Fills this view, centred horizontally. With a custom size it uses the response size in
     * pixels; for example, 300x250 dp at DENSITY 1.5 gives 450x375.
     */
    protected FrameLayout.LayoutParams getFrameViewLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        if (isCustomSize()) {
            params.width = (int) (adSizeInfo.getWidth() * BaseCoreContainer.DENSITY);
            params.height = (int) (adSizeInfo.getHeight() * BaseCoreContainer.DENSITY);
        }

        return params;
    }

    @Override
    protected ViewGroup.LayoutParams getInnerViewLayoutParams() {
        // The same sizing as getFrameViewLayoutParams, as RelativeLayout params without gravity.
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (isCustomSize()) {
            params.width = (int) (adSizeInfo.getWidth() * BaseCoreContainer.DENSITY);
            params.height = (int) (adSizeInfo.getHeight() * BaseCoreContainer.DENSITY);
        }

        return params;
    }

    @Override
    public Dimen getMaxSize() {
        return super.getMaxSize();
    }

    @Override
    public PlacementType getPlacementType() {
        return PlacementType.INLINE;
    }

    /**
     * Cached resized container. getSingleInnerContainer fills it from the root tag lookup, and
     * addContainer and handleAdPart clear it.
     */
    private WebContainer resizedContainer;
    private ResizedAdController resizeManager;
    private ScreenshotPlaceholder containerLayouter;

    @Override
    public View getResizedView() {
        if (resizedContainer != null)
            return resizedContainer;
        return null;
    }

    /**
     * Lookup order: the cached resized container, then a root view tagged "resized_container",
     * which is then cached, then the shown view if it is a WebContainer, else null.
     */
    protected WebContainer getSingleInnerContainer() {
        if (resizedContainer != null)
            return resizedContainer;
        else if (getRootView().findViewWithTag("resized_container") != null) {
            WebContainer container = (WebContainer) getRootView().findViewWithTag("resized_container");
            resizedContainer = container;
            return container;
        } else if (containerView.getShown() != null && containerView.getShown() instanceof WebContainer)
            return (WebContainer) containerView.getShown();

        return null;
    }

    @Override
    public ContainerState getState() {
        return ContainerState.DEFAULT;
    }

    public LayoutMode getVideoPlayerSkinType() {
        return videoPlayerSkinType;
    }

    public VideoSettings getVideoSettings() {
        return videoSettings;
    }

    /**
     * Forces a layout params refresh.
     */
    protected void refreshLayout() {
        if (getAdSize() != null)
            getAdSize();


        layoutParamsEnabled = true;
        setLayoutParams(getLayoutParams());

    }

    /**
     * Pauses everything: the video controller, the shown container, location updates, position
     * tracking and the loader. The lifecycle tracker is paused only when no orientation change is
     * detected. super runs first, and edit mode stops before any field that only exists outside
     * it.
     */
    @Override
    public void onAttached() {
        Logger.logDebugCaller(":" + String.valueOf(getClass()) + ":" + this);
        super.onAttached();
        if (isInEditMode())
            return;
        videoController.pause();
        if (containerView.getShown() != null)
            containerView.getShown().onPause();
        // Pause resources
        LocationProvider.getInstance(getContext()).stopUpdates();
        ((ForegroundController) adSizeHolder).onForeground();
        positionTracker.stopTracking();
        if (!adSizeHolder.isOrientationChanged(getContext())) {
            visibilityTracker.pause();
        }
        adLoader.pause2();
    }

    /**
     * Same placement as placeContainer, but the visible flag is passed on only while
     * positionTracker sees the view, and the container is not detached from a foreign parent
     * first.
     */
    protected void addContainerView(BaseInnerContainer container, boolean visible) {

        removeView(container);

        container.setVisibility(VISIBLE);
        FrameLayout.LayoutParams params = getFrameViewLayoutParams();
        containerLayouter.showScreenshot(container);
        if (positionTracker.isVisible())
            containerView.addContainer(container, params, visible);
        else
            containerView.addContainer(container, params, false);

        containerStore.setContainer(container);

    }

    /**
     * The counterpart of onAttached: it resumes location, orientation state, tracking, the
     * lifecycle tracker, the loader and the video controller, then asks the retainer for the kept
     * container.
     */
    @Override
    public void ensureUniqueId() {
        Logger.logDebugCaller(":" + String.valueOf(getClass()) + ":" + this);
        super.ensureUniqueId();
        if (isInEditMode())
            return;
        LocationProvider.getInstance(getContext()).startUpdates();
        ((ForegroundController) adSizeHolder).refreshState();
        positionTracker.startTracking();
        visibilityTracker.resume();
        adLoader.resume();
        videoController.resume();


        BaseInnerContainer reference = containerStore.attachContainer(getContext());

        // A retained video container gets its fullscreen controller and listeners again before it
        // is placed.
        if (reference != null && reference instanceof VideoInnerContainer) {
            ((VideoInnerContainer) reference).setFullscreenController(fullscreenController);
            ((VideoInnerContainer) reference).setParamListener(this);
            ((VideoInnerContainer) reference).setInnerListener(innerListener);
            videoController.destroySurfaceIfNeeded(true);
        }


        if (reference != null) {
            // A retained web container gets its param, bridge and load listeners and back
            // reference again. A resized one is flagged so that onLayout prepares the resize once
            // more.
            if (reference instanceof WebContainer) {
                ((WebContainer) reference).setParamListener(this);
                ((WebContainer) reference).setMraidListener(mraidController);
                ((WebContainer) reference).setWeakRefBaseContainer(this);
                ((WebContainer) reference).setLoaderListener(containerLoaderListener);
                if (resizeManager.isResized()) {
                    resizeManager.setNeedsRelayout(true);
                }
                setupCloseButton(((WebContainer) reference));
                videoController.destroySurfaceIfNeeded(true);
            }

            placeContainer(reference);

        } else if (reloadPending) {
            Logger.logWarn("Ad reload");
            adLoader.restartIfNeeded();
        }

        // Whatever the switcher shows is resumed and shown after any placement.
        if (containerView.getShown() != null) {
            containerView.getShown().onResume();
            containerView.getShown().onShow();
        }
        reloadPending = false;

    }

    @Override
    protected void updateScreenMetrics() {
        // Runs only while statusBarHeight is still -1. The callback may later change the offset
        // flag, and positionTracker may still be null here because only initViews creates it, and
        // never in edit mode.
        if (statusBarHeight == -1) {
            AdUtils.detectVisibility(getContext(), new AdUtils.VisibilityCallback() {
                @Override
                public void onVisibilityChanged(boolean visibility) {
                    additionalDimensionsEnabled = visibility;
                    if (positionTracker != null)
                        positionTracker.setSizeOffset(new Dimen(0, additionalDimensionsEnabled ? statusBarHeight : 0));
                }
            });
            statusBarHeight = AdUtils.getStatusBarHeight(getContext());
        }

    }

    /**
     * Registration here must pair with the unregister in onDetachedFromWindow, because
     * unregistering a receiver that was never registered throws. The receiver is not exported:
     * from API 33 by RECEIVER_NOT_EXPORTED, below it by a signature permission that the
     * manifest declares, so only senders signed as this app reach it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter expandFilter = new IntentFilter("com.ixridor.app.EXPAND_ONE_RECEIVER");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getContext().registerReceiver(expandReceiver, expandFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            getContext().registerReceiver(expandReceiver, expandFilter, getContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(expandReceiver);
    }

    /**
     * After layout, a shown web container that is resized and flagged is taken out of the switcher
     * and retainer. The flag is cleared first, so the next layout pass does not repeat this.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isInEditMode())
            return;

        if (containerView.getShown() != null && containerView.getShown() instanceof WebContainer && resizeManager.isResized() && resizeManager.needsRelayout()) {
            final WebContainer container = (WebContainer) containerView.getShown();
            resizeManager.setNeedsRelayout(false);
            containerStore.setContainer(null);
            containerView.removeView(container);
            container.setLoaderListener(null);
            // The resize is prepared on the next message and the container is retained again only
            // then.
            post(new Runnable() {
                @Override
                public void run() {
                    resizeManager.prepareResized(container);
                    containerStore.setContainer(container);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getAdSize() != null)
            getAdSize();
    }

    /**
     * The state must be a SavedState with non-null controllers, since each is used at once. Every
     * restored controller gets its host, listener and context from this instance before use.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        resizeManager = ss.resizeManager;
        resizeManager.setHost(resizeCallbacks);
        adSizeHolder = ss.trackingManager;
        adSizeHolder.setListener(containerCallbacks);
        containerStore = ss.containerStore;
        adLoader = ss.loader;
        adLoader.setListener(loaderListener);
        adLoader.setParameterListener(adRequestParams);
        adLoader.setContext(getContext());
        visibilityTracker = ss.visibilityTracker;
        visibilityTracker.setListener(expandCallbacks);

        // Fullscreen is toggled back on only if it was active when saved.
        if (ss.fullscreenActive)
            fullscreenController.toggle();

        bannerType = ss.bannerType;
        videoSettings = ss.videoSettings;
        reloadPending = ss.reloadPending;
        adSizeInfo = ss.adSizeInfo;
        fallbackTriggered = ss.fallbackTriggered;
        showCloseButton = ss.showCloseButton;
        // The superclass state is restored after the fields, then refreshLayout re-applies the
        // layout params with the restored banner size.
        super.onRestoreInstanceState(ss.getSuperState());

        refreshLayout();
    }

    @Override
    protected Parcelable onSaveInstanceState() {

        // adTag is not filled here, so it is written with its absent marker.
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        ss.resizeManager = resizeManager;
        ss.trackingManager = adSizeHolder;
        ss.containerStore = containerStore;
        ss.loader = adLoader;
        ss.visibilityTracker = visibilityTracker;
        ss.fullscreenActive = fullscreenController.isSwitched();
        ss.bannerType = bannerType;
        ss.videoSettings = videoSettings;
        ss.adSizeInfo = adSizeInfo;
        ss.fallbackTriggered = fallbackTriggered;
        ss.showCloseButton = showCloseButton;
        return ss;
    }

    /**
     * Updates the switcher's expand height from the current layout params. The web container is
     * re-synced only while AdUtils reports no active container.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isInEditMode())
            return;
        containerView.setExpandHeight(AdUtils.dimenFromLayoutParams(getLayoutParams()));
        if (AdUtils.hasActiveContainer(getContext()))
            return;

        if (positionTracker != null) {
            // Visibility is checked first so the offset passed to the container is current.
            positionTracker.checkVisibility();
            WebContainer container = getSingleInnerContainer();
            if (container != null) {
                container.setCurrentPosition(positionTracker.getOffset());
                container.setSize(new Dimen(w, h));
                container.applyLayout();
                container.update(2, 3, 0, 1);

            }
        }

    }

    /**
     * Sets the listener for ad clicks.
     *
     * @param listener Listener to handle clicks.
     */
    public void setAdClickListener(AdInlineAttachListener listener) {
        clickListener = listener;
    }

    /**
     * The video banner size is stored in pixels; 320x50 at DENSITY 3.0 gives 960x150. The layout
     * params are then re-applied so the new size takes effect.
     */
    @Override
    public void setAdSize(AdSize size) {
        super.setAdSize(size);

        if (videoSettings != null && size != null)
            videoSettings.setBannerSize(new Dimen((int) (size.getWidth() * BaseCoreContainer.DENSITY), (int) (size.getHeight() * BaseCoreContainer.DENSITY)));
        setLayoutParams(getLayoutParams());
    }

    @Override
    public void setAdTag(String tagId) {
        super.setAdTag(tagId);
        // The tag also goes to the loader as its page id.
        adLoader.setPageId(tagId);
    }

    /**
     * Kept for callers but ignored; bannerType follows the loaded content instead.
     */
    @Deprecated
    public void setBannerType(AdFormat type) {
    }

    /**
     * Sets visibility behavior on data receiving.
     *
     * @param automateVisibility Whenever visibility on data load should be automated.
     */
    public void setAutomateVisibilityChange(boolean automateVisibility) {
        this.automateVisibility = automateVisibility;
    }

    public void setBannerAnimationType(Transition transition) {
        // A null transition leaves the switcher's current animation.
        if (transition != null)
            containerView.setAnimationType(transition);
    }

    @Override
    public void setDebugMode(boolean debug) {
        super.setDebugMode(debug);
        // Debug mode also sets the loader's started flag, as initViews does.
        adLoader.setStarted(debug);
    }

    public void setDimOverlayEnabled(boolean enabled) {
        dimOverlayEnabled = enabled;
    }

    public void setKeyValues(HashMap<String, String> values) {
        controller.setParams(values);
    }

    public void setKeywords(ArrayList<String> keywords) {
        controller.setKeywords(keywords);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // In fullscreen mode, or if tampering with layout params is disabled, they are set as given
        if (fullscreenController.isSwitched()) {
            super.setLayoutParams(params);
            return;
        }
        if (!layoutParamsEnabled) {
            super.setLayoutParams(params);
            return;
        }

        // The controller turns the params into sized params. A null result means the size is
        // undefined or invalid, and the method then returns without calling super, so the view
        // keeps its previous params.
        ViewGroup.LayoutParams newParams = controller.applySize(getContext(), params, inlineSizeEnabled);
        if (!isInEditMode() && newParams != null)
            containerView.setExpandHeight(AdUtils.dimenFromLayoutParams(newParams));

        if (newParams == null) {
            // If size is undefined or invalid
            return;
        }
        // Assumes getAdSize is non-null whenever applySize returned params; the web view gets that
        // size before the view does.
        setWebViewSize(getSingleInnerContainer(), getAdSize().getWidth(), getAdSize().getHeight());

        super.setLayoutParams(newParams);
    }

    public void setListener(AdInlineMessageListener listener) {
        adListener = listener;
    }

    public void setModalPresentationStyle(Transition transition) {
        if (transition != null)
            modalPresentationStyle = transition;
    }

    /**
     * Package-private, so only code in this package can turn on the close button.
     */
    void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setStateListener(AdInlineStateListener listener) {
        stateListener = listener;
    }

    public void setVideoCloseButtonShowBehavior(VideoSettings.CloseButtonBehavior videoCloseButtonShowBehavior) {
        videoSettings.setCloseButtonBehavior(videoCloseButtonShowBehavior);
    }

    public void setVideoCloseOnComplete(boolean videoCloseOnComplete) {
        videoSettings.setCloseOnComplete(videoCloseOnComplete);
    }

    public void setVideoMuteOnInit(boolean videoMuteOnInit) {
        videoSettings.setMuteOnInit(videoMuteOnInit);
    }

    public void setVideoPlayerSkinType(LayoutMode skinType) {
        this.videoPlayerSkinType = skinType;
    }

    /**
     * Parcel layout: the super state, then a presence marker for each nullable object followed by
     * the object if present, then the fixed fields. The constructor from a Parcel must read in
     * exactly this order.
     */
    public static class SavedState implements Parcelable {
        /**
         * Sentinel for a missing super state: reading a null super state stores it, and the
         * Parcelable constructor maps it back to null.
         */
        public static final SavedState EMPTY_STATE = new SavedState() {
        };
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        Parcelable superState;
        public ResizedAdController resizeManager;
        /**
         * Declared as OrientationController but read back with a ForegroundController cast, and
         * onAttached also casts adSizeHolder to it, so only a ForegroundController can be saved
         * here.
         */
        public OrientationController trackingManager;
        public String adTag;
        public InnerContainerRetainer containerStore;
        public ContentController loader;
        public LifecycleStateTracker visibilityTracker;
        public boolean fullscreenActive;
        public AdFormat bannerType;
        public VideoSettings videoSettings;
        public boolean reloadPending;
        public BannerSize adSizeInfo;
        public boolean fallbackTriggered;
        public boolean showCloseButton;

        /**
         * Constructor should be called by the view only.
         *
         * @param superState A parcel argument from parent
         */
        SavedState(Parcelable superState) {
            this.superState = (superState == EMPTY_STATE ? null : superState);
        }

        public Parcelable getSuperState() {
            return superState;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.superState, flags);

            // Writes 1 then the object, or only 0 when null; the reader checks for 1 before each
            // readSerializable.
            out.writeInt(this.resizeManager != null ? 1 : 0);
            if (this.resizeManager != null)
                out.writeSerializable(this.resizeManager);
            out.writeInt(this.trackingManager != null ? 1 : 0);
            if (this.trackingManager != null)
                out.writeSerializable(this.trackingManager);
            out.writeInt(this.adTag != null ? 1 : 0);
            if (this.adTag != null)
                out.writeString(this.adTag);
            out.writeInt(this.containerStore != null ? 1 : 0);
            if (this.containerStore != null)
                out.writeSerializable(this.containerStore);
            out.writeInt(this.loader != null ? 1 : 0);
            if (this.loader != null)
                out.writeSerializable(this.loader);
            out.writeInt(this.visibilityTracker != null ? 1 : 0);
            if (this.visibilityTracker != null)
                out.writeSerializable(this.visibilityTracker);

            out.writeInt(this.fullscreenActive ? 1 : 0);
            // bannerType is written by its value with no presence marker, so it must not be null;
            // the reader maps it back with parseType.
            out.writeInt(this.bannerType.getValue());
            out.writeParcelable(videoSettings, flags);
            out.writeInt(1);
            out.writeSerializable(adSizeInfo);
            out.writeInt(fallbackTriggered?1:0);
            out.writeInt(showCloseButton?1:0);
        }

        /**
         * Initializes view state information from the Parcel.
         *
         * @param in Parcel with state information
         */
        public SavedState(Parcel in) {
            // The super state is read with the BaseCoreContainer class loader, and null becomes
            // EMPTY_STATE.
            Parcelable parcelable = in.readParcelable(BaseCoreContainer.class.getClassLoader());
            this.superState = parcelable != null ? parcelable : EMPTY_STATE;

            if (in.readInt() == 1)
                this.resizeManager = (ResizedAdController) in.readSerializable();
            if (in.readInt() == 1)
                this.trackingManager = (ForegroundController) in.readSerializable();
            if (in.readInt() == 1)
                this.adTag = in.readString();
            if (in.readInt() == 1)
                this.containerStore = (InnerContainerRetainer) in.readSerializable();
            if (in.readInt() == 1)
                this.loader = (ContentController) in.readSerializable();
            if (in.readInt() == 1)
                this.visibilityTracker = (LifecycleStateTracker) in.readSerializable();

            this.fullscreenActive = in.readInt() == 1;
            this.bannerType = AdFormat.parseType(in.readInt());
            videoSettings = in.readParcelable(VideoSettings.class.getClassLoader());
            reloadPending = in.readInt() == 1;
            adSizeInfo = (BannerSize) in.readSerializable();
            fallbackTriggered = in.readInt() == 1;
            showCloseButton = in.readInt() == 1;
        }

        /**
         * Used only to build EMPTY_STATE, with no super state.
         */
        SavedState() {
            this.superState = null;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }
    }
}
