/*
 * Drives the full-size video control overlay, which has a background view, play, audio and
 * fullscreen buttons, current-time and length labels, and a seek bar. bindViews finds these in the
 * inflated layout, attaches shared click, seek and touch listeners, and collects them in the views
 * array. The set*State methods swap button drawables from the IconResources that createResources
 * supplies, and updateProgress moves the seek bar and refreshes the time labels. User actions
 * leave through the inherited playbackListener and touchListener, and each call is skipped when
 * that listener is null. bindViews has to run before any state or progress call, because the
 * button and label fields stay null until it does.
 */
package com.ixridor.sdk.overlay;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixridor.adform_advertising_sdk.R;
import com.ixridor.sdk.controllers.MediaPlayerController;
import com.ixridor.sdk.controllers.VideoOverlayController;
import com.ixridor.sdk.network.entities.PlayerType;
import app.adform.utils.StringUtils;

/**
 * Full video overlay.
 */
public class FullVideoOverlay extends BaseOverlay {

    public FullVideoOverlay(PlayerType playerType) {
        super(playerType);
    }

    /**
     * Returns the array built by bindViews, so it is null before that call.
     */
    @Override
    public View[] getViews() {
        return views;
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_video_media_overlay;
    }

    @Override
    public void setAudioState(boolean muted) {
        // Muted selects the audio-on drawable and unmuted selects the audio-off one, and the icons
        // come from the set that createResources supplied.
        audioButton.setBackgroundResource(muted ? resources.getAudioOnIcon() : resources.getAudioOffIcon());
    }

    @Override
    public void setFullscreenState(boolean enabled) {
        fullscreenButton.setBackgroundResource(enabled ? resources.getFullscreenOffIcon() : resources.getFullscreenOnIcon());
    }

    @Override
    public void setPlaybackState(MediaPlayerController.PlayerState state) {
        // PREPARED and PAUSED both show the play icon; any state not listed leaves the button's
        // current drawable in place.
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
        String startTime = formatTime(currentPos);
        String totalTime = formatTime(length);
        // Progress is the percent played: a position of 15000 in a length of 60000 gives 25, and a
        // length of zero or less keeps 0, which avoids dividing by zero.
        long progress = 0;

        if (length > 0) {
            progress = currentPos * 100 / length;
        }
        seekBar.setProgress((int) progress);

        // A label keeps its previous text when formatTime yields an empty string.
        if (!StringUtils.isEmpty(startTime)) {
            timeText.setText(startTime);
        }

        if (!StringUtils.isEmpty(totalTime)) {
            lengthText.setText(totalTime);
        }
    }

    @Override
    protected IconResources createResources() {
        return new DefaultIcons();
    }

    @Override
    public void bindViews(ViewGroup parent, Button button) {
        // The skip button comes from the caller, not from this layout, and clickListener routes it
        // to onRestartClick only if it carries the player_overlay_button_skip id.
        skipButton = button;
        background = parent.findViewById(R.id.user_control_background);
        audioButton = (ImageButton)parent.findViewById(R.id.player_overlay_audio);
        fullscreenButton = (ImageButton)parent.findViewById(R.id.player_overlay_fullscreen);
        playButton = (ImageButton)parent.findViewById(R.id.player_overlay_play);
        timeText = (TextView)parent.findViewById(R.id.player_overlay_time);
        lengthText = (TextView)parent.findViewById(R.id.player_overlay_length);
        seekBar = (SeekBar)parent.findViewById(R.id.player_overlay_seekbar);

        skipButton.setOnClickListener(clickListener);
        audioButton.setOnClickListener(clickListener);
        fullscreenButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        seekBar.setOnSeekBarChangeListener(seekListener);
        // The touch listener sees every seek-bar touch first. Returning true for AD_PLAYER
        // consumes the event, so the bar cannot be dragged during ad playback.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchListener != null) {
                    touchListener.onTouchEvent(motionEvent);
                }
                return playerType == PlayerType.AD_PLAYER;
            }
        });

        // getViews hands back this array in this order, with the caller's skip button last.
        views = new View[]{ playButton, fullscreenButton, timeText, lengthText, seekBar, audioButton, background, skipButton };
    }

    @Override
    public void registerViews(SparseArray<VideoOverlayController.OverlayElement> array) {
        // Keys are view ids from the layout; SparseArray.put replaces any earlier entry that has
        // the same id.
        array.put(R.id.user_control_background, VideoOverlayController.OverlayElement.BACKGROUND);
        array.put(R.id.player_overlay_audio, VideoOverlayController.OverlayElement.AUDIO);
        array.put(R.id.player_overlay_fullscreen, VideoOverlayController.OverlayElement.FULLSCREEN);
        array.put(R.id.player_overlay_time, VideoOverlayController.OverlayElement.START_TIME);
        array.put(R.id.player_overlay_length, VideoOverlayController.OverlayElement.END_TIME);
        array.put(R.id.player_overlay_seekbar, VideoOverlayController.OverlayElement.SEEK);
        array.put(R.id.player_overlay_play, VideoOverlayController.OverlayElement.PLAY);
        array.put(R.id.player_overlay_button_skip, VideoOverlayController.OverlayElement.SKIP);
    }
    

    /**
     * Shows the formatted total length written by updateProgress.
     */
    private TextView lengthText;
    /**
     * Shows the formatted current position written by updateProgress.
     */
    private TextView timeText;

    private ImageButton audioButton;
    private ImageButton fullscreenButton;
    private ImageButton playButton;

    private SeekBar seekBar;
    private Button skipButton;
    private View background;


    /**
     * One listener is shared by all four buttons and branches on the view id; an unknown id or a
     * null playbackListener makes the click do nothing.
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
            // seekByTouch is false for the setProgress call in updateProgress, so routine progress
            // updates are not echoed back as seeks; the value passed on is the bar's raw progress,
            // not a time.
            if (playbackListener != null && seekByTouch) {
                playbackListener.onSeek(requestedProgress);
            }
        }

        // Drag start and end need no handling, because onProgressChanged already reports each
        // touch move.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
