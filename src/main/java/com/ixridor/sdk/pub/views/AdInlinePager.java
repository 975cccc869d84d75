/*
 * Variant of AdInline that loads through its own VastController, while the inherited adLoader is
 * replaced by an EmptyController. Targeting setters such as setAdTag and setKeywords are sent to
 * that VastController. Loaded VAST documents and ad responses go through handleLoaderEvent, which
 * also shows the top-right close button only for video ads. Container events arrive on
 * innerListener and are ignored once the view is closed. A close button click, an MRAID close or a
 * skipped playback each notify the CloseListener, and touches can be forwarded in from outside or
 * observed through a TouchListener.
 */
package com.ixridor.sdk.pub.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixridor.sdk.containers.BaseCoreContainer;
import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.VideoInnerContainer;
import com.ixridor.sdk.containers.WebContainer;
import com.ixridor.sdk.controllers.AdBridgeController;
import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.controllers.EmptyController;
import com.ixridor.sdk.controllers.VastController;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.entities.AdFormat;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.Transition;
import com.ixridor.sdk.network.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;

public class AdInlinePager extends AdInline implements CloseController.ContainerStateListener {
    /**
     * While true, the containerView touch listener consumes events. forwardTouch clears it so the
     * next event reaching that listener passes through, and the listener then sets it again.
     */
    private boolean touchEnabled = true;

    /**
     * Created only outside edit mode, which is why resetLoader, onAttached and ensureUniqueId
     * check isInEditMode before using it.
     */
    private VastController loader;
    private CloseListener closeListener;
    private CloseController layoutController;
    private TouchListener touchListener;

    /**
     * Both kinds of successful load go to handleLoaderEvent; errors are logged and passed to
     * adListener when one is set.
     */
    VastController.ContentListener vastLoaderListener = new VastController.ContentListener() {
        @Override
        public void onVastLoaded(VastDocument vastDocument) {
            handleLoaderEvent(vastDocument);
        }

        @Override
        public void onAdLoaded(AdResponse adResponse) {
            handleLoaderEvent(adResponse);
        }

        @Override
        public void onError(String message) {
            Logger.logErrorCaller("Load failed:" + message);
            if (adListener != null) {
                adListener.onAdFailed(AdInlinePager.this, message);
            }
        }
    };

    public AdInlinePager(Context context) {
        super(context);
        initialize();
    }

    public AdInlinePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Initializing ad view
     */
    private void initialize() {
        inlineSizeEnabled = false;
        automateVisibility = false;

        setVisibility(VISIBLE);

        // In edit mode only a warning layout is shown and nothing else is set up, so loader stays
        // null.
        if (isInEditMode()) {
            controller.layoutWithWarnings(this);
            setVisibility(VISIBLE);
            return;
        }

        loader = new VastController(getContext());
        loader.setListener(vastLoaderListener);
        // Loading is done by loader; the inherited adLoader only gets an EmptyController, which is
        // still used to start playback on a tap.
        adLoader = new EmptyController(getContext());
        setBannerAnimationType(Transition.NO_ANIMATION);

        layoutParamsEnabled = false;
        layoutController = new CloseController(this);
        addView(layoutController.getCloseButton(), layoutController.createTopRightLayoutParams());
        // The close button is added as a child and made visible. Its image stays hidden until an
        // MRAID creative reports that it does not use a custom close.
        layoutController.setVisible(true);

        layoutController.setImageHidden(true);
        mraidController.setCustomCloseListener(new AdBridgeController.CustomCloseListener() {
            @Override
            public void onUseCustomClose(boolean useCustomClose) {
                layoutController.setImageHidden(useCustomClose);
            }
        });
        mraidController.setCloseListener(new AdBridgeController.CloseListener() {
            @Override
            public void onClose() {
                if (closeListener != null) {
                    closeListener.onClosed(AdInlinePager.this);
                }
            }
        });

        // Consumes every touch on containerView, so that view's own touch handling does not run.
        // The exception is the first touch after forwardTouch, which is let through while touches
        // are enabled again.
        containerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!touchEnabled) {
                    touchEnabled = true;
                    return false;
                }

                return touchEnabled;
            }
        });

        initContainerListener();
    }

    /**
     * Each acting callback first checks isClosed and does nothing for a closed view. A load
     * notifies adListener and then shows the container. A tap attaches the container and starts
     * playback on adLoader. A finished playback acts only when skipped, showing the container
     * again and notifying closeListener.
     */
    private void initContainerListener() {
        innerListener = new VideoInnerContainer.InnerListener() {
            @Override
            public void onContainerLoaded(BaseInnerContainer bic) {
                if (isClosed()) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdLoaded(AdInlinePager.this);
                }
                showContainer(bic);
            }

            @Override
            public void onLoadFailed(BaseInnerContainer bic, String message) {
                Logger.logErrorCaller("onLoadFail:" + message);
                if (isClosed()) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdFailed(AdInlinePager.this, message);
                }
            }

            @Override
            public void onContainerTapped(BaseInnerContainer bic) {
                if (isClosed()) {
                    return;
                }
                addContainerView(bic, true);
                adLoader.startPlayback();
            }

            @Override
            public void onContainerClosed(BaseInnerContainer bic) {
                // Not controlled
            }

            @Override
            public void onPlayRequested() {
                // Not controlled
            }

            @Override
            public void onPlaybackStarted() {
                // Not controlled
            }

            @Override
            public void onPlaybackFinished(boolean wasSkipped) {
                if (isClosed()) {
                    return;
                }
                if (wasSkipped) {
                    setContainerVisible(true);

                    if (closeListener != null) {
                        closeListener.onClosed(AdInlinePager.this);
                    }
                }
            }

            @Override
            public void onPrepared() {
                // Not controlled
            }
        };
    }

    @Override
    public void onCloseClick() {
        if (closeListener != null) {
            closeListener.onClosed(this);
        }
    }

    /**
     * Restarts the VastController rather than the inherited loader; in edit mode there is none.
     */
    @Override
    public void resetLoader() {
        if (isInEditMode()) {
            return;
        }

        loader.start();
    }

    /**
     * The VastController is paused and resumed with the view, as the superclass does its loader.
     */
    @Override
    public void onAttached() {
        super.onAttached();
        if (!isInEditMode())
            loader.pause2();
    }

    @Override
    public void ensureUniqueId() {
        super.ensureUniqueId();
        if (!isInEditMode())
            loader.resume();
    }

    /**
     * After the superclass has handled the event, the close button is shown for VIDEO and hidden
     * for any other format, including null.
     */
    @Override
    void handleLoaderEvent(Object loaderEvent) {
        super.handleLoaderEvent(loaderEvent);
        if (bannerType == AdFormat.VIDEO) {
            layoutController.setVisible(true);
        } else {
            layoutController.setVisible(false);
        }
    }

    /**
     * A null or non-video format is reported as INTERSTITIAL.
     */
    @Override
    public PlacementType getPlacementType() {
        if (bannerType != null && bannerType == AdFormat.VIDEO) {
            return PlacementType.INLINE;
        } else {
            return PlacementType.INTERSTITIAL;
        }
    }

    /**
     * The TouchListener sees every event that passes through interception but cannot change
     * whether this view intercepts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouch(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The ad size is set in dp from the pixel size, truncated: 641 by 101 px at a DENSITY of 2.0
     * gives 320 by 50. This happens even in edit mode. The layout is pushed into a shown
     * WebContainer only while the application holds no active container.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setAdSize(new AdSize((int) (w / BaseCoreContainer.DENSITY), (int) (h / BaseCoreContainer.DENSITY)));

        if (isInEditMode()) {
            return;
        }

        if (!AdUtils.hasActiveContainer(getContext())) {
            positionTracker.checkVisibility();

            // Apply the new size to a shown WebContainer
            if (containerView.getShown() != null && containerView.getShown() instanceof WebContainer) {
                WebContainer webContainer = (WebContainer) containerView.getShown();
                webContainer.setCurrentPosition(positionTracker.getOffset());
                webContainer.setSize(new Dimen(w, h));
                webContainer.applyLayout();
                webContainer.update(2, 3, 0, 1, 7);
            }
        }
    }

    @Override
    protected void refreshLayout() {
        // Intentionally does nothing
    }

    /**
     * Handles an outside event as this view's own touch; touchEnabled is cleared first so the
     * containerView listener lets its next event through.
     */
    public void forwardTouch(MotionEvent ev) {
        touchEnabled = false;
        onTouchEvent(ev);
    }

    /**
     * This and the other targeting overrides below hand their values to the VastController instead
     * of the superclass.
     */
    @Override
    public void setAdTag(String adTag) {
        loader.setPageId(adTag);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        loader.setStarted(debugMode);
    }

    @Override
    public void setKeyValues(HashMap<String, String> keyValues) {
        loader.setCustomParams(keyValues);
    }

    @Override
    public void setKeywords(ArrayList<String> keywords) {
        loader.setKeywords(keywords);
    }

    /**
     * FrameLayout params are kept. Params of any other type are replaced by params the controller
     * derives from the screen size.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof FrameLayout.LayoutParams) {
            super.setLayoutParams(params);
        } else {
            super.setLayoutParams(controller.toLayoutParams(getScreenSize()));
        }
    }

    @Override
    public void setMasterTagId(int masterTagId) {
        loader.setMasterTagId(masterTagId);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchListener {
        void onTouch(MotionEvent evt);
    }

    public interface CloseListener {
        void onClosed(AdInlinePager adInlinePager);
    }

    /**
     * Hides the container through the superclass method, bypassing any override here.
     */
    public void onPlayerStopped() {
        super.setContainerVisible(false);
    }

    /**
     * Acts only for a shown VIDEO ad, whose shown container is cast to VideoInnerContainer.
     */
    public void restartVideo() {
        if (containerView.getShown() != null && bannerType == AdFormat.VIDEO) {
            VideoInnerContainer player = (VideoInnerContainer) containerView.getShown();
            player.restart();
        }
    }

    /**
     * Only runs the visibility check again; nothing is loaded.
     */
    public void startRefresh() {
        positionTracker.checkVisibility();
    }

}
