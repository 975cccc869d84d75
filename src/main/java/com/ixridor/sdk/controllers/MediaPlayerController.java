/*
 * Drives one Android MediaPlayer for the URL of a VastEvent and reports its progress, state,
 * volume and video size to a PlaybackListener. setSource builds a player through createPlayer,
 * which prepares asynchronously. The prepared callback, play and onSurfaceChanged together make
 * sure start is only called once the SurfaceProvider reports a CREATED surface and playWhenReady
 * is set. Every state change passes through updateState, which notifies the listener and runs the
 * ProgressTimer only while PLAYING. The player, provider and callbacks are transient, so a
 * serialized controller keeps only its source, flags, volume and state.
 */
package com.ixridor.sdk.controllers;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.ixridor.sdk.entities.LifecycleState;
import com.ixridor.sdk.entities.VastEvent;
import com.ixridor.sdk.network.util.Logger;

import java.io.IOException;
import java.io.Serializable;

/**
 * Controller for media player
 */
public class MediaPlayerController implements Serializable, Comparable<MediaPlayerController> {

    VastEvent source;
    transient PlaybackListener listener;
    transient SurfaceProvider surfaceProvider;
    transient MediaPlayer player;
    private boolean paused;
    /**
     * Records that playback was requested; the prepared callback and a CREATED surface event use
     * it to start later, and pause clears it.
     */
    private boolean playWhenReady;
    /**
     * Either 1 or 0, passed as both channel gains to setVolume, so it means full volume or
     * silence; isVolumeOn tests for 1.
     */
    private int volume = 1;
    PlayerState state = PlayerState.IDLE;

    /**
     * Runs on the ProgressTimer's background thread once a second while PLAYING; copying player to
     * a local avoids reading the field twice while another thread may set it to null.
     */
    final ProgressTimer.ProgressListener progressListener = new ProgressTimer.ProgressListener() {
        @Override
        public void onTick() {
            final MediaPlayer mp = player;
            if (mp == null) return;
            if (listener != null) {
                try {
                    listener.onProgress(mp.getCurrentPosition(), mp.getDuration());
                } catch (IllegalStateException e) {
                    // The player was released on another thread after the check.
                }
            }
        }
    };
    final transient ProgressTimer progressTimer = new ProgressTimer(progressListener);

    transient MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // PREPARED is recorded even when no surface provider is set, so a later play call or
            // CREATED surface event can still start playback.
            updateState(PlayerState.PREPARED);
            if (surfaceProvider == null) {
                return;
            }
            if (surfaceProvider.getSurfaceState() == LifecycleState.CREATED) {
                if (playWhenReady) {
                    play();
                }
            }
        }
    };

    transient MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            updateState(PlayerState.PLAYBACK_COMPLETE);
        }
    };

    transient MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            updateState(PlayerState.ERROR);
            Logger.logErrorCaller("Error!");
            return false;
        }
    };

    transient MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            Logger.logNoop("Size:" + width + " / " + height);
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }
    };

    /**
     * A repeated state is ignored, so the listener and the timer each see a given change once.
     */
    private void updateState(PlayerState state) {
        Logger.logErrorCaller("video state: " + state.name());
        if (this.state == state) {
            return;
        }
        this.state = state;

        // When a player is held, destroy reports PLAYBACK_COMPLETE through this method and
        // overwrites the field; reassigning ERROR keeps ERROR as the final state, although the
        // listener has already been told PLAYBACK_COMPLETE before it hears ERROR.
        if (state == PlayerState.ERROR) {
            destroy();
            this.state = state;
        }
        if (listener != null) {
            listener.onStateChanged(state);
        }
        progressTimer.updateTimer(state);

        Logger.logErrorIf(true, "State:" + state.name());
    }

    /**
     * Percent 0 always rewinds, whatever the state; any other value seeks only while PLAYING. The
     * target is duration times percent over 100 in milliseconds, so a 30000 ms clip at 25 percent
     * seeks to 7500 ms.
     */
    public void seekToPercent(int percent) {
        if (player == null) return;
        if (percent == 0) {
            player.seekTo(0);
            return;
        }
        if (state == PlayerState.PLAYING) {
            player.seekTo(player.getDuration() * percent / 100);
        }
    }

    /**
     * Releases any held player first, then builds and configures a new one and starts asynchronous
     * preparation; the caller stores the returned player and the prepared listener fires later. On
     * a setup exception the half-built player is released, the state becomes ERROR and null is
     * returned.
     */
    MediaPlayer createPlayer() {
        destroy();
        updateState(PlayerState.PREPARING);
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setVolume(volume, volume);
            player.setOnPreparedListener(preparedListener);
            player.setOnErrorListener(errorListener);
            player.setOnCompletionListener(completionListener);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(source.getUrl());
            player.setOnVideoSizeChangedListener(videoSizeListener);
            player.prepareAsync();
            return player;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (player != null) {
            player.release();
        }
        updateState(PlayerState.ERROR);
        return null;
    }

    /**
     * Does nothing when no player is held, so repeated calls have no effect; otherwise it stops
     * progress ticks, detaches the surface and releases the player before reporting
     * PLAYBACK_COMPLETE.
     */
    public void destroy() {
        Logger.logErrorIf(true, "video destroy");
        if (player != null) {
            progressTimer.cancel();
            player.setDisplay(null);
            player.reset();
            player.release();
            player = null;
            updateState(PlayerState.PLAYBACK_COMPLETE);
        }
    }

    /**
     * Both size getters return 0 while no player exists.
     */
    public int getVideoHeight() {
        if (player == null) return 0;
        return player.getVideoHeight();
    }

    public VastEvent getSource() {
        return source;
    }

    public PlayerState getState() {
        return state;
    }

    public int getVideoWidth() {
        if (player == null) return 0;
        return player.getVideoWidth();
    }

    public boolean isVolumeOn() {
        return volume == 1;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * On CREATED it rebuilds a player after IDLE or ERROR, starts a prepared player only if play
     * was requested, and resumes a paused one. On DESTROYED it pauses a playing player so it can
     * resume later, releases players in IDLE, ERROR, PREPARING or PLAYBACK_COMPLETE, and leaves
     * PREPARED and PAUSED players alone.
     */
    public void onSurfaceChanged(LifecycleState state) {
        switch (state) {
            case CREATED:
                switch (this.state) {
                    case IDLE:
                    case ERROR:
                        if (source != null) setSource(source);
                        break;
                    case PREPARED:
                        if (playWhenReady) play();
                        break;
                    case PAUSED:
                        play();
                        break;
                    default:
                        break;
                }
                break;
            case DESTROYED:
                switch (this.state) {
                    case IDLE:
                    case ERROR:
                    case PREPARING:
                    case PLAYBACK_COMPLETE:
                        destroy();
                        break;
                    case PLAYING:
                        pause();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears playWhenReady even without a player, so a pending prepare does not start on its own.
     * While a player exists the display is detached and the state becomes PAUSED from any state,
     * so pausing a PREPARED player also makes it resumable through play.
     */
    public void pause() {
        playWhenReady = false;
        if (player == null) return;
        if (this.state == PlayerState.PLAYING) {
            player.pause();
        }
        player.setDisplay(null);
        updateState(PlayerState.PAUSED);
    }

    /**
     * Marks playback as wanted before any check, so when it returns early (no player, still
     * preparing, or no CREATED surface) the prepared callback or onSurfaceChanged can start it
     * later. Only PAUSED or PREPARED players are started, and surfaceProvider must be set by the
     * time a player in those states reaches the surface check.
     */
    public void play() {
        Logger.logErrorCaller("MediaPlayerController play() - 1");
        Logger.logErrorCaller("MediaPlayerController state:" + state.toString());
        paused = false;
        playWhenReady = true;
        if (player == null) return;
        if (this.state != PlayerState.PAUSED && this.state != PlayerState.PREPARED) return;
        if (surfaceProvider.getSurfaceState() != LifecycleState.CREATED) {
            Logger.logErrorCaller("MediaPlayerController surface error [video]");
            return;
        }
        Logger.logErrorCaller("MediaPlayerController play() - 2");
        // The surface is attached right before start because pause and destroy detach it.
        player.setDisplay(surfaceProvider.getSurfaceHolder());
        player.start();
        updateState(PlayerState.PLAYING);
    }

    /**
     * Null is ignored and keeps the current source and player; any other source replaces the held
     * player with a new one.
     */
    public void setSource(final VastEvent source) {
        if (source == null) return;
        this.source = source;
        this.player = createPlayer();
    }

    public void setListener(final PlaybackListener listener) {
        this.listener = listener;
    }

    public void setSurfaceProvider(final SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /**
     * Without a player the volume is only kept; createPlayer applies it to the next one.
     */
    public void toggleVolume() {
        volume = volume == 1 ? 0 : 1;
        if (player != null) player.setVolume(volume, volume);
        if (listener != null) listener.onVolumeChanged(isVolumeOn());
    }

    /**
     * Unlike toggleVolume this always ends at silence, and repeated calls still notify the
     * listener each time.
     */
    public void mute() {
        volume = 0;
        if (player != null) player.setVolume(volume, volume);
        if (listener != null) listener.onVolumeChanged(isVolumeOn());
    }

    /**
     * Every pair compares equal, so a queue ordered by this method gives all controllers the same
     * priority.
     */
    @Override
    public int compareTo(MediaPlayerController o) {
        return 0;
    }

    public interface SurfaceProvider {
        LifecycleState getSurfaceState();

        SurfaceHolder getSurfaceHolder();
    }

    /**
     * Each state carries a fixed code from -1 to 5 returned by getValue; parseType maps a code
     * back, so parseType(4, IDLE) gives PAUSED and parseType(9, IDLE) gives the supplied IDLE.
     */
    public enum PlayerState {
        ERROR(-1),
        IDLE(0),
        PREPARING(1),
        PREPARED(2),
        PLAYING(3),
        PAUSED(4),
        PLAYBACK_COMPLETE(5);

        private int value;

        PlayerState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static PlayerState parseType(int value, PlayerState defaultState) {
            switch (value) {
                case -1:
                    return ERROR;
                case 0:
                    return IDLE;
                case 1:
                    return PREPARING;
                case 2:
                    return PREPARED;
                case 3:
                    return PLAYING;
                case 4:
                    return PAUSED;
                case 5:
                    return PLAYBACK_COMPLETE;
                default:
                    return defaultState;
            }
        }
    }

    public interface PlaybackListener {
        /**
         * Receives MediaPlayer's current position and duration, both in milliseconds, on each
         * timer tick while PLAYING.
         */
        void onProgress(long seconds, long total);

        void onVolumeChanged(boolean isOn);

        void onStateChanged(PlayerState state);

        void onVideoSizeChanged(int width, int height);
    }
}
