/*
 * A VideoOverlayController that picks its overlay layout from the layout mode and forwards skip,
 * fullscreen, progress and playback state to that layout. mode, config, layout and paused come
 * from the superclass.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixridor.sdk.network.entities.LayoutMode;
import com.ixridor.sdk.network.entities.PlayerType;

import com.ixridor.sdk.overlay.BaseOverlay;
import com.ixridor.sdk.overlay.FullVideoOverlay;
import com.ixridor.sdk.overlay.MinVideoOverlay;

public class VideoController extends VideoOverlayController {

    public interface VideoControllerListener {
        void onMuteClick();
        void onFullscreenClick();
        void onRestartClick();
        void onSeek(int progress);
        void onPlayPauseClick();
    }

    //region Constructor & Initialization

    public VideoController(Context context, ViewGroup parent,
                           VideoControllerListener listener,
                           LayoutMode mode,
                           PlayerType type,
                           Button fullscreenButton) {
        super(context, parent, listener, mode, type, fullscreenButton);
    }

    //endregion

    //region Methods
    @Override
    protected BaseOverlay createLayout() {
        // MINIMAL gets the minimal overlay. DEFAULT and any other mode fall back to the full
        // overlay.
        BaseOverlay layout;
        switch (mode) {
            case DEFAULT:
                layout = new FullVideoOverlay(config);
                break;
            case MINIMAL:
                layout = new MinVideoOverlay(config);
                break;
            default:
                layout = new FullVideoOverlay(config);
                break;
        }
        return layout;
    }

    @Override
    public void updateSkipText(long currentPosition, long duration) {
        // The superclass updates the skip text first. The same position and duration then go to
        // the layout's progress display.
        super.updateSkipText(currentPosition, duration);
        layout.updateProgress(currentPosition, duration);
    }

    /**
     * The allowSkip flag is passed unchanged to the layout's setAudioState.
     */
    public void setAllowSkip(boolean allowSkip) {
        layout.setAudioState(allowSkip);
    }

    public void setAllowFullscreen(boolean allowFullscreen) {
        layout.setFullscreenState(allowFullscreen);
    }

    public void onStateChange(MediaPlayerController.PlayerState state) {
        // While paused is set, state changes are dropped, so the layout keeps its last playback
        // state until a later call arrives when not paused.
        if (paused) { return; }
        layout.setPlaybackState(state);
    }

    //endregion

}
