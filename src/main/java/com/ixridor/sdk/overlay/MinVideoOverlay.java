/*
 * Drives the compact video control overlay, which keeps the play, audio and fullscreen buttons and
 * the seek bar but has no time labels or background view. bindViews finds these controls in the
 * min layout, attaches shared click, seek and touch listeners, and fills the views array. The
 * state methods then swap drawables from the MinIcons set, and updateProgress only moves the seek
 * bar. User actions leave through the inherited playbackListener and touchListener, and each call
 * is skipped when that listener is null. Every state or progress call needs bindViews to have run
 * first, or the control fields are still null.
 */
package com.ixridor.sdk.overlay;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.ixridor.adform_advertising_sdk.R;
import com.ixridor.sdk.controllers.MediaPlayerController;
import com.ixridor.sdk.controllers.VideoOverlayController;
import com.ixridor.sdk.network.entities.PlayerType;

/**
 * Min video overlay.
 */
public class MinVideoOverlay extends BaseOverlay {

    public MinVideoOverlay(PlayerType playerType) {
        super(playerType);
    }

    /**
     * Null until bindViews has filled the array.
     */
    @Override
    public View[] getViews() {
        return views;
    }

    @Override
    public int getLayoutId() {
        return R.layout.min_video_media_overlay;
    }

    @Override
    public void setAudioState(boolean muted) {
        audioButton.setBackgroundResource(muted ? resources.getAudioOnIcon() : resources.getAudioOffIcon());
    }

    @Override
    public void setFullscreenState(boolean enabled) {
        fullscreenButton.setBackgroundResource(enabled ? resources.getFullscreenOffIcon() : resources.getFullscreenOnIcon());
    }

    @Override
    public void setPlaybackState(MediaPlayerController.PlayerState state) {
        // Any state outside these four cases leaves the current drawable in place.
        switch (state) {
            case PREPARED:
                playButton.setBackgroundResource(resources.getPlayIcon());
                break;
            case PLAYING:
                playButton.setBackgroundResource(resources.getPauseIcon());
                break;
            case PAUSED:
                playButton.setBackgroundResource(resources.getPlayIcon());
                break;
            case PLAYBACK_COMPLETE:
                playButton.setBackgroundResource(resources.getRepeatIcon());
                break;
        }
    }

    @Override
    public void updateProgress(long currentPos, long length) {
        // Uses the same percent calculation as the full overlay: a position of 30000 in a length
        // of 120000 gives 25, and a length of zero or less leaves 0. No time strings are formatted
        // here.
        long progress = 0;

        if (length > 0) {
            progress = currentPos * 100 / length;
        }
        seekBar.setProgress((int) progress);
    }

    @Override
    protected IconResources createResources() {
        return new MinIcons();
    }

    @Override
    public void bindViews(ViewGroup parent, Button button) {
        // clickListener routes this caller-supplied button by its id, so it reaches onRestartClick
        // only if the id is player_overlay_button_skip.
        skipButton = button;
        audioButton = (ImageButton)parent.findViewById(R.id.player_overlay_audio);
        fullscreenButton = (ImageButton)parent.findViewById(R.id.player_overlay_fullscreen);
        playButton = (ImageButton)parent.findViewById(R.id.player_overlay_play);
        seekBar = (SeekBar)parent.findViewById(R.id.player_overlay_seekbar);

        skipButton.setOnClickListener(clickListener);
        audioButton.setOnClickListener(clickListener);
        fullscreenButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        seekBar.setOnSeekBarChangeListener(seekListener);
        // Returning true for AD_PLAYER consumes the touch after the touch listener has seen it, so
        // the bar cannot be dragged during ad playback.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchListener != null) {
                    touchListener.onTouchEvent(motionEvent);
                }
                return playerType == PlayerType.AD_PLAYER;
            }
        });

        // Five entries, matching the five ids that registerViews maps.
        views = new View[]{ playButton, fullscreenButton, seekBar, audioButton, skipButton };
    }

    @Override
    public void registerViews(SparseArray<VideoOverlayController.OverlayElement> array) {
        // There are no background or time entries, because this layout binds none of those views.
        array.put(R.id.player_overlay_audio, VideoOverlayController.OverlayElement.AUDIO);
        array.put(R.id.player_overlay_fullscreen, VideoOverlayController.OverlayElement.FULLSCREEN);
        array.put(R.id.player_overlay_seekbar, VideoOverlayController.OverlayElement.SEEK);
        array.put(R.id.player_overlay_play, VideoOverlayController.OverlayElement.PLAY);
        array.put(R.id.player_overlay_button_skip, VideoOverlayController.OverlayElement.SKIP);
    }

    private ImageButton audioButton;
    private ImageButton fullscreenButton;
    private ImageButton playButton;

    private SeekBar seekBar;
    private Button skipButton;


    /**
     * Any id other than the four matched buttons, or a null playbackListener, makes the click do
     * nothing.
     */
    final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playbackListener == null) return;

            int vid = v.getId();
            if (vid == R.id.player_overlay_fullscreen) {
                playbackListener.onFullscreenClick();
            } else if (vid == R.id.player_overlay_play) {
                playbackListener.onPlayPauseClick();
            } else if (vid == R.id.player_overlay_audio) {
                playbackListener.onMuteClick();
            } else if (vid == R.id.player_overlay_button_skip) {
                playbackListener.onRestartClick();
            }
        }
    };

    final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int requestedProgress, boolean seekByTouch) {
            // Changes made by setProgress in updateProgress arrive with seekByTouch false and are
            // ignored here, so playback updates do not loop back as seeks.
            if (playbackListener != null && seekByTouch) {
                playbackListener.onSeek(requestedProgress);
            }
        }

        // Nothing happens at drag start or end; seeking happens on each progress change.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
}
