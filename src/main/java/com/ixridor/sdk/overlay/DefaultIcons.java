/*
 * Supplies the drawable resource ids for the full overlay's controls, with one fixed ic_*_circle
 * drawable for each of the pause, play, repeat, audio and fullscreen states; FullVideoOverlay
 * returns an instance from createResources.
 */
package com.ixridor.sdk.overlay;

import com.ixridor.adform_advertising_sdk.R;

/**
 * Default icon resources bundle.
 */
public class DefaultIcons implements IconResources {

    @Override
    public int getPauseIcon() {
        return R.drawable.ic_pause_circle;
    }

    @Override
    public int getAudioOffIcon() {
        return R.drawable.ic_audio_off_circle;
    }

    @Override
    public int getAudioOnIcon() {
        return R.drawable.ic_audio_on_circle;
    }

    @Override
    public int getFullscreenOnIcon() {
        return R.drawable.ic_fullscreen_on_circle;
    }

    @Override
    public int getFullscreenOffIcon() {
        return R.drawable.ic_fullscreen_off_circle;
    }

    @Override
    public int getPlayIcon() {
        return R.drawable.ic_play_circle;
    }

    @Override
    public int getRepeatIcon() {
        return R.drawable.ic_repeat_circle;
    }
}
