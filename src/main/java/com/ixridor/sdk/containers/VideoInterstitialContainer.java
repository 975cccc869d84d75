/*
 * Full-screen interstitial outer container that shows a video inner container through a
 * ContainerSwitcher and passes switcher transitions and inner-container events on to the lifecycle
 * callback. The inner container is not built here. It is fetched from the application's container
 * holder and wired to this container as its parameter listener and to one shared inner listener.
 * The constructor creates the switcher with a transition type read from the output bundle, marks
 * the container fully viewable, and then hands the inner container to the superclass. When the
 * inner container is removed, it is placed back into the switcher at full size, and onInnerReady
 * and onInnerClosed reset it to the screen origin and full screen size.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.controllers.DelayedRunner;
import com.ixridor.sdk.controllers.VideoSurfaceController;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.entities.Transition;
import app.mraid.listener.ContainerLifecycleListener;
import app.adform.utils.AdUtils;
import app.adform.utils.ContainerHolder;
import sdk.ads.core.view.ContainerSwitcher;

public class VideoInterstitialContainer extends OuterContainer<BaseInnerContainer> implements DelayedRunner.ViewSource, CloseController.ContainerStateListener, VideoSurfaceController.ParentView {

    /**
     * Created lazily in createInnerContainer and then reused, so every inner container handed out
     * by this container shares one listener instance.
     */
    VideoInnerContainer.InnerListener innerListener;

    /**
     * Relays show, hide, resume and pause events from the ContainerSwitcher to the load callback
     * and to the inner container. The callback is optional, so each use of it is null-checked.
     */
    private ContainerSwitcher.ContainerEventListener transitionListener = new ContainerSwitcher.ContainerEventListener() {
        @Override
        public void onShowStarted(View shownView, View previousView) {
            VideoInterstitialContainer.this.setVisibility(VISIBLE);
            if (VideoInterstitialContainer.this.loadCallback != null) {
                VideoInterstitialContainer.this.loadCallback.onPause();
            }
            innerContainer.onStart();
        }

        @Override
        public void onHideFinished(View hiddenView, View nextView) {
            if (VideoInterstitialContainer.this.loadCallback != null) {
                VideoInterstitialContainer.this.loadCallback.onLoadUrl(VideoInterstitialContainer.this.innerContainer, null);
            }
            innerContainer.onShow();
        }

        @Override
        public void onPrepare(View view) {
        }

        @Override
        public void onShowFinished(View shownView, View previousView) {
            innerContainer.onResume();
        }

        @Override
        public void onHideStarted(View hiddenView, View nextView) {
            if (VideoInterstitialContainer.this.loadCallback != null) {
                VideoInterstitialContainer.this.loadCallback.onResume();
            }
            innerContainer.onHide();
        }
    };

    /**
     * The animation type is read with Bundle.getInt, which yields 0 when the key is absent. It is
     * parsed with FADE passed as the fallback type. The switcher gets getMaxSize() as its size and
     * transitionListener for its events.
     */
    public VideoInterstitialContainer(Context context, ContainerLifecycleListener loadCallback, Bundle outputState) {
        super(context, loadCallback);
        this.contentView = new ContainerSwitcher(getContext(),
                Transition.parseType(outputState.getInt("OUTPUT_ANIMATION_TYPE"), Transition.FADE),
                getMaxSize(), transitionListener);

        addView(contentView, layoutParams);
        // An interstitial covers the screen, so viewability is reported as foreground and 100
        // percent from construction on, rather than being measured.
        viewabilityMonitor.setInForeground(true);
        viewabilityMonitor.setProgress(100.0f);
        addInnerContainer(innerContainer);
        removeIfHidden(innerContainer);
    }

    /**
     * Only two events reach the callback: a close, and a playback that ends by skipping. Both are
     * reported as onLoadUrl with the inner container and a null url. The other events are accepted
     * and ignored.
     */
    private VideoInnerContainer.InnerListener createInnerListener() {
        return new VideoInnerContainer.InnerListener() {
            @Override
            public void onContainerLoaded(BaseInnerContainer container) {
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void onContainerTapped(BaseInnerContainer container) {
            }

            @Override
            public void onContainerClosed(BaseInnerContainer container) {
                if (VideoInterstitialContainer.this.loadCallback != null) {
                    VideoInterstitialContainer.this.loadCallback.onLoadUrl(VideoInterstitialContainer.this.innerContainer, null);
                }
            }

            @Override
            public void onLoadFailed(BaseInnerContainer container, String reason) {
            }

            @Override
            public void onPlayRequested() {
            }

            @Override
            public void onPlaybackStarted() {
            }

            @Override
            public void onPlaybackFinished(boolean skipped) {
                // A playback that runs to its natural end (skipped == false) sends nothing to the
                // callback from here.
                if (skipped && VideoInterstitialContainer.this.loadCallback != null) {
                    VideoInterstitialContainer.this.loadCallback.onLoadUrl(VideoInterstitialContainer.this.innerContainer, null);
                }
            }
        };
    }

    @Override
    public void onCloseClick() {
        // The isFinished guard keeps repeated close clicks from finishing the container twice. The
        // true argument marks the finish as user initiated.
        if (!isFinished()){
            finish(true);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected ViewGroup.LayoutParams getInnerViewLayoutParams() {
        // Full-size params are used both when the inner container is re-added in
        // removeInnerContainer and when it is reset in onInnerClosed.
        return new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public PlacementType getPlacementType() {
        return PlacementType.INTERSTITIAL;
    }

    @Override
    public View getView() {
        // The container itself serves as the view for DelayedRunner.ViewSource.
        return this;
    }

    @Override
    public ContainerState getState() {
        // This placement never reports any state other than DEFAULT.
        return ContainerState.DEFAULT;
    }

    @Override
    protected BaseInnerContainer createInnerContainer(Context context) {
        // Creating the listener here rather than in a field initializer means it exists on first
        // use, and later calls reuse the same instance.
        if (this.innerListener == null) {
            this.innerListener = createInnerListener();
        }
        // Preconditions: the application context must implement ContainerHolder.ContainerProvider,
        // and its holder must contain a VideoInnerContainer. Otherwise one of the casts throws
        // ClassCastException. The container comes from the holder and is not newly constructed.
        VideoInnerContainer videoContainer = ((VideoInnerContainer) ((ContainerHolder.ContainerProvider) context.getApplicationContext()).getHolder().getContainer());
        videoContainer.setParamListener(this);
        videoContainer.setInnerListener(innerListener);
        return videoContainer;
    }

    @Override
    protected void finish(boolean fromUser) {
        super.finish(fromUser);
    }

    @Override
    protected void removeInnerContainer(BaseInnerContainer innerContainer, boolean containerVisibility) {
        super.removeInnerContainer(innerContainer, containerVisibility);
        // After the superclass removal, the same inner container is added back to container at
        // full size and animated in. The visibility flag is passed through to the animation.
        container.addView(innerContainer, getInnerViewLayoutParams());
        AdUtils.applyWebLayer(innerContainer, 1);
        contentView.addContainer(container, layoutParams, containerVisibility);
    }

    @Override
    public void onInnerReady(BaseInnerContainer innerContainer) {
        // The ready inner container is pinned to the top-left corner and sized to the full screen
        // before update() is called, so update sees both new values.
        innerContainer.setCurrentPosition(new Point(0, 0));
        innerContainer.setSize(getScreenSize());
        innerContainer.update();
    }

    @Override
    public void onInnerClosed(BaseInnerContainer innerContainer) {
        // Sizes are reset first. The inner container then gets full-size layout params, the origin
        // and a Dimen built from the screen size. The switcher's expand height is set back to the
        // maximum size last.
        resetSizes();
        innerContainer.setLayoutParams(getInnerViewLayoutParams());
        innerContainer.setCurrentPosition(new Point(0, 0));
        innerContainer.setSize(new Dimen(getScreenSize()));
        // contentView is created as an ContainerSwitcher in the constructor, which is what makes
        // this cast hold.
        ContainerSwitcher expandableContainer = (ContainerSwitcher) contentView;
        expandableContainer.setExpandHeight(getMaxSize());
    }

    public void removeContainerView() {
        // Viewable percentage and visible state are cleared before the view is detached, so the
        // inner container reports itself hidden before it leaves the layout.
        innerContainer.setViewablePercentage(0);
        innerContainer.setVisibleState(false);
        container.removeView(innerContainer);
    }

}
