/*
 * Base for video player overlays: a subclass supplies a layout ID, binds and registers its views,
 * and maps mute, fullscreen and playback state to icons. The constructor fixes the player type and
 * gets icon resources from createResources(). The resources, player type, playback and touch
 * listeners and views array are package-visible fields that subclasses fill and read.
 */
package com.ixridor.sdk.overlay;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixridor.sdk.controllers.MediaPlayerController;
import com.ixridor.sdk.controllers.VideoController;
import com.ixridor.sdk.controllers.VideoOverlayController;
import com.ixridor.sdk.network.entities.PlayerType;

import java.util.concurrent.TimeUnit;

/**
 * Base class for video player overlays.
 */
public abstract class BaseOverlay {

    /**
     * Receives raw touch events that subclasses forward from their seek bar.
     */
    public interface TouchListener {
        void onTouchEvent(MotionEvent e);
    }

    public BaseOverlay(PlayerType type) {
        playerType = type;

        // Called from the constructor, before any subclass field initializers run, so
        // createResources() overrides must not read subclass instance fields.
        resources = createResources();
    }

    // Formats milliseconds as mm:ss, or as hh:mm:ss once there is at least one hour
    String formatTime(long ms) {
        String time;
        long s = (ms / 1000) % 60;
        long m = (ms / 60000) % 60;
        // The hour count wraps at 24, and the whole days added back below restore total hours. For
        // example, 90061000 ms gives s=1, m=1, h=1 and one day, so h becomes 25 and the result is
        // "25:01:01".
        long h = (ms / 3600000) % 24;

        long days = TimeUnit.MILLISECONDS.toDays(ms);
        if (days > 0) {
            h += days * 24;
        }

        // Under one hour, only minutes and seconds show, so 65000 ms gives "01:05".
        if (h > 0) {
            time = String.format("%02d:%02d:%02d", h, m, s);
        } else {
            time = String.format("%02d:%02d", m, s);
        }

        return time;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    public void setPlaybackListener(VideoController.VideoControllerListener listener) {
        playbackListener = listener;
    }

    public abstract void bindViews(ViewGroup parent, Button button);
    public abstract void registerViews(SparseArray<VideoOverlayController.OverlayElement> array);
    public abstract int getLayoutId();

    public abstract View[] getViews();

    public abstract void setAudioState(boolean mute);
    public abstract void setFullscreenState(boolean enable);
    public abstract void setPlaybackState(MediaPlayerController.PlayerState state);
    public abstract void updateProgress(long position, long length);

    protected abstract IconResources createResources();

    IconResources resources;

    public PlayerType playerType;
    VideoController.VideoControllerListener playbackListener;
    TouchListener touchListener;
    View[] views;
}
