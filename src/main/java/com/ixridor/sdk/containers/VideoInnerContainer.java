/*
 * Plays a queue of VAST media items in a view that holds a video surface, tap-to-open
 * click-through, playback controls, and skip and close buttons. loadAd picks media with
 * MediaPicker and fills the PlaybackQueue held in the field fullscreen. initPlayer takes one
 * player at a time from that queue, connects it to the surface and the playback listener, and
 * restarts tracking; play then starts it. Player state changes drive the overlay state and the
 * InnerListener callbacks, and for AD_PLAYER they also drive EventTracker and ProgressEventTimer,
 * which fire URLs from the media store. When an item completes, the next one starts, and an empty
 * queue reports onPlaybackFinished once.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.adform.utils.AdUtils;
import com.ixridor.adform_advertising_sdk.R;
import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.controllers.EventTracker;
import com.ixridor.sdk.controllers.FullscreenSwitcher;
import com.ixridor.sdk.controllers.MediaPicker;
import com.ixridor.sdk.controllers.MediaPlayerController;
import com.ixridor.sdk.controllers.OverlayStateHandler;
import com.ixridor.sdk.controllers.PlaybackQueue;
import com.ixridor.sdk.controllers.ProgressEventTimer;
import com.ixridor.sdk.controllers.VideoController;
import com.ixridor.sdk.controllers.VideoOverlayController;
import com.ixridor.sdk.controllers.VideoSettings;
import com.ixridor.sdk.controllers.VideoSurfaceController;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.entities.LifecycleState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.entities.LayoutMode;
import com.ixridor.sdk.network.entities.PlayerType;
import com.ixridor.sdk.network.util.Logger;

import java.util.EnumSet;

/**
 * Container for showing video ads (vast).
 */
public class VideoInnerContainer extends BaseInnerContainer implements VideoSurfaceController.StateListener, VideoSurfaceController.ParentView, CloseController.ContainerStateListener {

    /**
     * Set to true the first time onPlaybackFinished is reported, so the finish callback fires at
     * most once for this instance; nothing in this class resets it.
     */
    private boolean completed;
    private float touchStartX = 0;
    /**
     * Set by the play/pause button before it starts a new player, so the next IDLE, PREPARING,
     * PREPARED or ERROR state does not report onPrepared; that state change clears it again.
     */
    private boolean prepareSuppressed = false;

    /**
     * Listener for video container events.
     */
    public interface InnerListener {
        void onLoadFailed(BaseInnerContainer container, String err);

        void onPlayRequested();

        void onPrepared();

        void onPlaybackStarted();

        void onPlaybackFinished(boolean Autodismiss);

        void onContainerClosed(BaseInnerContainer container);

        void onContainerTapped(BaseInnerContainer container);

        void onContainerLoaded(BaseInnerContainer container);
    }

    public interface PlayTimeListener {
        void onPlayTime(long progress, long duration);
    }

    InnerListener innerListener;
    private final PlayerType playerType;
    VideoSettings videoSettings;
    ContainerParams paramListener;
    FullscreenSwitcher fullscreenController;

    final VideoController controls;
    final VideoSurfaceController videoController;
    final OverlayStateHandler playerController;
    final CloseController overlay;
    /**
     * Holds the PlaybackQueue of players: loadAd fills it, initPlayer takes players from it, and
     * the play/pause restart resets it.
     */
    final PlaybackQueue fullscreen;
    private Button skipButton;
    private PlayTimeListener playTimeListener;
    MediaPicker adLoader;
    /**
     * Null unless the player type is AD_PLAYER. Code outside the tracker listeners checks for null
     * before tracking, and the listeners run only when these trackers exist.
     */
    final EventTracker eventTracker;
    final ProgressEventTimer progressTracker;

    /**
     * The current player. It is null before the first initPlayer, after the queue runs out and
     * after onDestroy, and most actions return early while it is null.
     */
    MediaPlayerController mediaPlayerController;

    @Override
    protected void init() {

    }

    public void setFullscreenController(FullscreenSwitcher fullscreenController) {
        this.fullscreenController = fullscreenController;
    }

    public void setInnerListener(InnerListener innerListener) {
        this.innerListener = innerListener;
    }

    public void setParamListener(ContainerParams paramListener) {
        this.paramListener = paramListener;
    }

    public void setPlayTimeListener(PlayTimeListener playTimeListener) {
        this.playTimeListener = playTimeListener;
    }

    public void setVideoSettings(VideoSettings videoSettings) {
        this.videoSettings = videoSettings;
        // New settings re-fit the surface, but only once a player exists.
        updateVideoSize();
    }

    public VideoInnerContainer(final Context context, InnerListener innerListener, ContainerParams paramListener, LayoutMode mode, PlayerType type, boolean allowCustomClose) {
        super(context);
        this.paramListener = paramListener;
        this.innerListener = innerListener;

        setBackgroundColor(Color.BLACK);

        this.playerType = type;
        // Any layout mode other than DEFAULT uses the smaller dimension resource for the surface
        // controller size.
        final float videoSize = getContext().getResources().getDimension(mode == LayoutMode.DEFAULT ? R.dimen.video_container_size : R.dimen.min_video_container_size);
        this.videoController = new VideoSurfaceController(this, videoSize, type);
        this.videoController.setStateListener(this);
        this.videoSettings = new VideoSettings();
        this.fullscreen = new PlaybackQueue();

        if (type == PlayerType.AD_PLAYER) {
            this.eventTracker = new EventTracker(trackingListener);
            this.progressTracker = new ProgressEventTimer(progressListener);
        } else {
            this.eventTracker = null;
            this.progressTracker = null;
        }
        // The skip button must exist before VideoController is built, because the controller
        // receives it.
        createSkipButton();
        this.controls = new VideoController(getContext(), this, controlsListener, mode, type, skipButton);
        this.controls.setControlsVisible(false);

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap is an up event that lands within 25 pixels horizontally of the down event.
                // For example, down at x=100 and up at x=120 gives a delta of 20 and opens the
                // click-through, while up at x=130 does not. Down events return before reaching
                // the controls, so the controls see only the other events.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchStartX = event.getX();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float delta = Math.abs(event.getX() - touchStartX);
                    if (delta < 25) {
                        openLink();
                    }
                }
                controls.onTouch(event);
                return true;
            }
        });

        this.playerController = new OverlayStateHandler(playerListener);
        // Starts in NO_VIDEO, and loadAd moves it to PREPARING.
        this.playerController.applyState(videoSettings, OverlayStateHandler.OverlayState.NO_VIDEO);

        this.playerController.setFullscreenEnabled(allowCustomClose);

        this.overlay = new CloseController(this);
        // The close button sits at the top right and is visible from construction on; setAllowSkip
        // can later hide it.
        addView(overlay.getCloseButton(), overlay.createTopRightLayoutParams());
        overlay.setVisible(true);
    }

    /**
     * Raises the close and skip buttons above the surface. It runs after surface state changes,
     * player switches and becomeHidden, so the buttons stay on top whenever the surface is
     * reattached or resized.
     */
    private void bringControlsToFront() {
        if (this.overlay.getCloseButton() != null) {
            overlay.getCloseButton().bringToFront();
        }
        if (skipButton != null) {
            skipButton.bringToFront();
        }
    }

    private void createSkipButton() {
        skipButton = (Button) Button.inflate(getContext(), R.layout.skip_button, null);
        int skipButtonWidth = getResources().getDimensionPixelSize(R.dimen.skip_button_width);
        int skipButtonHeight = getResources().getDimensionPixelSize(R.dimen.skip_button_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(skipButtonWidth, skipButtonHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The bottom margin uses the video_container_size dimension, which lifts the button by
        // that height from the bottom edge.
        params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.video_container_size);
        skipButton.setLayoutParams(params);
        this.addView(skipButton);
    }

    @Override
    public void update(int... frequency) {
        if (innerListener != null) {
            innerListener.onContainerTapped(this);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the parent state is kept. No code in this class sets savedText, so it is written as
        // absent.
        return new SavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States of any other type go straight to the parent unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    private static class SavedState extends BaseSavedState {
        public String savedText;

        public SavedState(Parcel in) {
            super(in);
            // A leading int of 1 marks that a string follows, which must match the order
            // writeToParcel writes in.
            if (in.readInt() == 1) {
                savedText = in.readString();
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedText != null ? 1 : 0);
            if (savedText != null) {
                out.writeString(savedText);
            }
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The Parcelable contract requires this CREATOR to rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /*
          Progress Listener
       */
    final ProgressEventTimer.ProgressEventListener progressListener = new ProgressEventTimer.ProgressEventListener() {
        @Override
        public void onEvent(ProgressEventTimer.ProgressEvent event) {
            // Percent events of 25, 50 and 75 are reported as the named quartile events. Any other
            // percent, and any non-percent event, goes through trackProgress.
            if (event.getType() == ProgressEventTimer.ProgressEventType.PERCENT) {
                if (event.getValue() == 25) {
                    eventTracker.track(EventTracker.TrackingEvent.FIRST_QUARTILE);
                } else if (event.getValue() == 50) {
                    eventTracker.track(EventTracker.TrackingEvent.MIDPOINT);
                } else if (event.getValue() == 75) {
                    eventTracker.track(EventTracker.TrackingEvent.THIRD_QUARTILE);
                } else {
                    eventTracker.trackProgress(event);
                }
            } else {
                eventTracker.trackProgress(event);
            }
        }
    };

    /*
        Events Listener
     */
    final EventTracker.EventListener trackingListener = new EventTracker.EventListener() {
        @Override
        public void onEvent(EventTracker.TrackingEvent event) {
            // Events are dropped until media has been picked and a player exists. START also calls
            // fireAll on the store before the per-event URLs for the current source id are fired.
            if (adLoader == null) return;
            if (adLoader.getMediaStore() == null) return;
            if (mediaPlayerController == null) return;

            if (event == EventTracker.TrackingEvent.START) {
                adLoader.getMediaStore().fireAll();
            }
            adLoader.getMediaStore().fireProgressUrls(mediaPlayerController.getSource().getId(), event.toString());
        }

        @Override
        public void onProgress(String s) {
            if (adLoader == null) return;
            if (adLoader.getMediaStore() == null) return;
            if (mediaPlayerController == null) return;
            // Same guards as onEvent; the progress string is passed on as the event name for the
            // current source.
            adLoader.getMediaStore().fireProgressUrls(mediaPlayerController.getSource().getId(), s);
        }
    };

    final VideoController.VideoControllerListener controlsListener = new VideoController.VideoControllerListener() {

        @Override
        public void onMuteClick() {
            // this is sound button
            if (mediaPlayerController == null) return;
            // Volume is toggled before tracking, so the event reflects the new state: volume on
            // after the toggle tracks UNMUTE.
            mediaPlayerController.toggleVolume();
            if (eventTracker != null) {
                eventTracker.track(mediaPlayerController.isVolumeOn() ? EventTracker.TrackingEvent.UNMUTE : EventTracker.TrackingEvent.MUTE);
            }
            controls.show();
        }

        @Override
        public void onFullscreenClick() {
            toggleFullscreen();
        }

        @Override
        public void onRestartClick() {
            // this is restart
            if (mediaPlayerController == null) return;
            // Restart takes the next queued player rather than seeking back, and with an empty
            // queue it reports playback finished.
            initPlayer();
            play();
        }

        @Override
        public void onSeek(int progress) {
            // The seek value is passed to the player as a percent.
            if (mediaPlayerController != null)
                mediaPlayerController.seekToPercent(progress);
        }

        @Override
        public void onPlayPauseClick() {

            // With no player, or a player that reports paused, playback starts over: the surface
            // is reattached, the queue reset, the next player taken, and onPrepared suppressed for
            // that start.
            if (mediaPlayerController == null || mediaPlayerController.isPaused()) {
                prepareSuppressed = true;
                attachSurface();
                fullscreen.reset();
                initPlayer();
                play();
                return;
            }

            // this is play or pause button
            if (mediaPlayerController.getState() == MediaPlayerController.PlayerState.PLAYING) {
                // Playing pauses and tracks PAUSE. PAUSED, PREPARED and PREPARING all play and
                // track RESUME, and any other state does nothing.
                mediaPlayerController.pause();
                if (eventTracker != null)
                    eventTracker.track(EventTracker.TrackingEvent.PAUSE);
            } else if (mediaPlayerController.getState() == MediaPlayerController.PlayerState.PAUSED) {
                play();
                if (eventTracker != null)
                    eventTracker.track(EventTracker.TrackingEvent.RESUME);
            } else if (mediaPlayerController.getState() == MediaPlayerController.PlayerState.PREPARED) {
                play();
                if (eventTracker != null)
                    eventTracker.track(EventTracker.TrackingEvent.RESUME);
            } else if (mediaPlayerController.getState() == MediaPlayerController.PlayerState.PREPARING) {
                play();
                if (eventTracker != null)
                    eventTracker.track(EventTracker.TrackingEvent.RESUME);
            }
        }
    };

    /*
        Handles player states for video overlays.
     */
    final OverlayStateHandler.OverlayListener playerListener = new OverlayStateHandler.OverlayListener() {

        @Override
        public void updateElements(EnumSet<VideoOverlayController.OverlayElement> overlays, long duration) {
            controls.updateElements(overlays, duration);
        }

        @Override
        public void setAllowSkip(boolean visible) {
            // The skip flag sets the close overlay's visibility and its image together.
            if (overlay != null) {
                overlay.setVisible(visible);
                overlay.setShowImage(visible);
            }
        }
    };

    /*
        Listener for media player events.
     */
    final MediaPlayerController.PlaybackListener playerEventListener = new MediaPlayerController.PlaybackListener() {

        @Override
        public void onProgress(final long position, final long duration) {

            // Progress goes to the quartile timer and the play time listener on the calling
            // thread; only the skip text update is posted to the view.
            if (progressTracker != null) {
                progressTracker.dispatchEvents(position, duration);
            }

            if (playTimeListener != null) {
                playTimeListener.onPlayTime(position, duration);
            }

            // Posted so the controls update on the UI thread; the update is skipped while
            // isViewable returns true.
            post(new Runnable() {
                @Override
                public void run() {
                    if (isViewable())
                        return;
                    controls.updateSkipText(position, duration);
                }
            });
        }

        @Override
        public void onStateChanged(MediaPlayerController.PlayerState state) {

            // The controls see every state before the switch acts on it.
            controls.onStateChange(state);

            Logger.logErrorIf(false, "State: " + state + " " + playerType.toString());

            switch (state) {
                // Finishing one item advances to the next queued player. When the queue is empty,
                // initPlayer reports the finish and play returns at once because there is no
                // player.
                case PLAYBACK_COMPLETE:
                    if (eventTracker != null) {
                        eventTracker.track(EventTracker.TrackingEvent.COMPLETE);
                    }
                    initPlayer();
                    play();
                    break;
                case IDLE:
                case PREPARED:
                case PREPARING:
                case ERROR:
                    // Each of these four states reports onPrepared unless a play/pause restart
                    // suppressed it, and the suppression covers only one such state change.
                    if (innerListener != null && !prepareSuppressed) {
                        innerListener.onPrepared();
                    }
                    prepareSuppressed = false;
                    break;
                case PLAYING:

                    if (innerListener != null) {
                        innerListener.onPlaybackStarted();
                    }

                    // Once playing, the surface is re-fitted to the player's video size and START
                    // is tracked, which through trackingListener also calls fireAll.
                    updateVideoSize();

                    if (eventTracker != null) {
                        eventTracker.track(EventTracker.TrackingEvent.START);
                    }
                    break;
            }
        }

        @Override
        public void onVolumeChanged(final boolean volume) {
            post(new Runnable() {
                @Override
                public void run() {
                    controls.setAllowSkip(volume);
                }
            });
        }

        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            updateVideoSize();
        }
    };

    /**
     * Lets the player ask for the surface lifecycle state and holder; the holder is null while
     * there is no surface view.
     */
    final MediaPlayerController.SurfaceProvider surfaceProvider = new MediaPlayerController.SurfaceProvider() {

        @Override
        public LifecycleState getSurfaceState() {
            return videoController.getState();
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return videoController.getSurfaceView() != null ? videoController.getSurfaceView().getHolder() : null;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the surface and takes a player only if none is held, so resuming keeps the
        // current item, then plays.
        attachSurface();
        if (mediaPlayerController == null) {
            initPlayer();
        }
        play();
    }

    @Override
    public void becomeHidden() {
        super.becomeHidden();
        Logger.logErrorIf(false, "onResume");
        videoController.resume();
        updateVideoSize();
        bringControlsToFront();
    }

    @Override
    public void becomeViewable() {
        super.becomeViewable();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logger.logErrorIf(false, "onPause");
        super.onDestroy();
        videoController.pause();
        if (mediaPlayerController != null) {
            // Detached first: destroy reports PLAYBACK_COMPLETE, which would track COMPLETE and
            // start the next queued player.
            mediaPlayerController.setListener(null);
            mediaPlayerController.destroy();
            // With the player nulled, later play, tracking and size updates return early.
            mediaPlayerController = null;
        }
    }

    void startTracking() {
        // Both trackers are reset even when the store or source is missing, so events from an
        // earlier player are not reused; progress events are loaded only for the current source
        // id.
        if (eventTracker == null || progressTracker == null) {
            return;
        }

        eventTracker.reset();
        progressTracker.resetEvents();

        if (adLoader == null) return;
        if (adLoader.getMediaStore() == null) return;
        if (mediaPlayerController == null) return;
        if (mediaPlayerController.getSource() == null) return;

        progressTracker.loadEvents(adLoader.getMediaStore().getProgressUrls(), mediaPlayerController.getSource().getId());
    }

    public void loadAd(VideoSettings videoSettings, VastDocument vastDocumentLocal) {

        // Returns quietly without a listener or settings. A media failure goes to onLoadFailed and
        // success to onContainerLoaded. No player is taken here; initPlayer takes one later, for
        // example from onResume.
        if (innerListener == null) return;

        if (videoSettings == null)
            return;

        this.videoSettings = videoSettings;

        playerController.applyState(videoSettings, OverlayStateHandler.OverlayState.PREPARING);

        // MediaPicker receives the available ad size from AdUtils along with the VAST document.
        adLoader = new MediaPicker(getContext(), AdUtils.getAvailableSize(getContext()), vastDocumentLocal);
        adLoader.pickMedia();

        if (!adLoader.hasMedia()) {
            innerListener.onLoadFailed(this, "Failed to find a valid media object to load!");
            return;
        }

        fullscreen.addSources(adLoader.getMediaItems());
        fullscreen.prepareNext();
        innerListener.onContainerLoaded(this);
    }

    public void play() {
        Logger.logWarnCaller("play()" + playerType.toString());

        if (mediaPlayerController == null) return;

        playerController.applyState(videoSettings, OverlayStateHandler.OverlayState.PLAYING);

        // State is captured before play, so onPlayRequested fires only when play was asked while
        // PREPARING or PREPARED.
        final MediaPlayerController.PlayerState state = mediaPlayerController.getState();

        mediaPlayerController.play();

        if (state == MediaPlayerController.PlayerState.PREPARING ||
                state == MediaPlayerController.PlayerState.PREPARED) {
            if (innerListener != null) {
                innerListener.onPlayRequested();
            }
        }
    }

    public void restart() {
        // Reattaches the surface, then takes the next queued player and plays it.
        attachSurface();
        initPlayer();
        play();
    }

    public void toggleFullscreen() {

        if (eventTracker != null) {
            // fullscreenController has no default and must be set through setFullscreenController
            // before this, onCloseClick or updateVideoSize runs. Tracking happens before the
            // toggle, so isSwitched still reports the old mode: not switched tracks FULLSCREEN.
            eventTracker.track(fullscreenController.isSwitched() ? EventTracker.TrackingEvent.EXIT_FULLSCREEN : EventTracker.TrackingEvent.FULLSCREEN);
        }

        fullscreenController.toggle();
        controls.setAllowFullscreen(fullscreenController.isSwitched());
        controls.show();
        updateVideoSize();
    }

    /*
        Close action.
        Triggered when close button is pressed
     */
    @Override
    public void onCloseClick() {

        // A close tracks both CLOSE and CLOSELINEAR.
        if (eventTracker != null) {
            eventTracker.track(EventTracker.TrackingEvent.CLOSE);
            eventTracker.track(EventTracker.TrackingEvent.CLOSELINEAR);
        }

        /*
            If in full screen mode, revert fullscreen first.
         */
        if (fullscreenController.isSwitched()) {
            fullscreenController.toggle();
        }

        if (innerListener != null) {
            innerListener.onContainerClosed(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleState lifecycleState) {
        Logger.logErrorIf(false, lifecycleState.toString() + " " + playerType.toString());

        // Surface lifecycle changes go to the current player first; the surface is then re-fitted
        // and the buttons raised.
        if (mediaPlayerController != null) {
            mediaPlayerController.onSurfaceChanged(lifecycleState);
        }
        updateVideoSize();
        bringControlsToFront();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Turn off displaying the video on hidden container.
        Logger.logErrorIf(false, "video onHideAnimationStart destroy");
        // The surface is destroyed when the container is hidden, and attachSurface reattaches it
        // later.
        videoController.destroySurface();
    }

    public MediaPlayerController getMediaPlayerController() {
        return mediaPlayerController;
    }

    /*
        Attaches surface view.
     */
    public void attachSurface() {
        Logger.logErrorIf(false, "attachSurface");
        videoController.reAttach();
    }


    void updateVideoSize() {
        if (videoSettings == null) return;
        if (paramListener == null) return;
        if (mediaPlayerController == null) return;

        // In fullscreen the host's maximum size bounds the surface; otherwise the banner size from
        // the settings does.
        final Dimen maxSize = fullscreenController.isSwitched() ? paramListener.getMaxSize() : videoSettings.getBannerSize();
        final Dimen videoSize = new Dimen(mediaPlayerController.getVideoWidth(), mediaPlayerController.getVideoHeight());
        final Dimen proposedSurfaceSize = calculateFitSize(maxSize, videoSize);
        if (proposedSurfaceSize != null)
            videoController.setSurfaceSize(proposedSurfaceSize.width, proposedSurfaceSize.height);
    }

    /*
        Calculates size to fit inside maximum container size.
        Keeps aspect ratio.
     */
    Dimen calculateFitSize(Dimen maxSize, Dimen videoSize) {
        if (maxSize == null) return null;
        if (videoSize == null) return null;

        // A video relatively wider than the box fills its width, and any other video fills its
        // height. For example, 800x400 (ratio 2.0) in a 320x480 box (ratio 0.67) gives 320x160,
        // and 600x1200 (ratio 0.5) in the same box gives 240x480.
        float videoRatio = (float) videoSize.width / videoSize.height;
        float containerRatio = (float) maxSize.width / maxSize.height;

        Dimen result;
        if (videoRatio > containerRatio) {
            result = new Dimen(maxSize.width, (int) (maxSize.width / videoRatio));
        } else {
            result = new Dimen((int) (maxSize.height * videoRatio), maxSize.height);
        }

        return result;
    }

    /*
     * Open clicked link in external activity.
     * */
    void openLink() {

        if (mediaPlayerController == null) return;
        if (mediaPlayerController.getSource() == null) return;

        if (adLoader != null && adLoader.getMediaStore() != null)
            adLoader.getMediaStore().fireEventUrls(mediaPlayerController.getSource().getId());

        String url = mediaPlayerController.getSource().getClickThrough();

        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.logErrorCaller("Error opening link: " + url);
        }
    }

    /**
     * Switches to the next player in the queue.
     */
    public void initPlayer() {

        // destroy last player
        if (mediaPlayerController != null) {
            // The old player is destroyed before the next one is taken, so two players never share
            // the surface. Detached first, as in onDestroy: its destroy reports PLAYBACK_COMPLETE,
            // which would track COMPLETE and take a player itself.
            mediaPlayerController.setListener(null);
            mediaPlayerController.destroy();
        }

        // A null result means the queue has no more players and leads to the finish branch below.
        mediaPlayerController = fullscreen.nextPlayer();

        if (mediaPlayerController != null) {
            mediaPlayerController.setSurfaceProvider(surfaceProvider);
            mediaPlayerController.setListener(playerEventListener);
            // Whether skipping is enabled follows the current source, so it can differ from one
            // queued item to the next.
            playerController.setSkipEnabled(mediaPlayerController.getSource().isSkippable());

            // A new player starts in the PAUSED overlay state until play applies PLAYING.
            playerController.applyState(videoSettings, OverlayStateHandler.OverlayState.PAUSED);

            if (videoSettings.isMuteOnInit()) {
                mediaPlayerController.mute();
            }

            controls.show();

            // Tracking restarts for each player, so progress events are loaded for this source's
            // id.
            startTracking();

            updateVideoSize();
            bringControlsToFront();

        } else {

            // There are no more players
            playerController.applyState(videoSettings, OverlayStateHandler.OverlayState.PLAYBACK_COMPLETE);
            // The completed flag makes the finish callback fire once even when initPlayer keeps
            // running on an empty queue, for example after a restart.
            if (innerListener != null && !completed) {
                completed = true;
                innerListener.onPlaybackFinished(videoSettings.isCloseOnComplete());
            }
        }
    }
}
