/*
 * Supplies the drawable resource ids for the compact overlay's controls, with one fixed
 * min_*_circle drawable for each of the pause, play, repeat, audio and fullscreen states.
 * MinVideoOverlay returns an instance from createResources, so its buttons switch among these and
 * not the larger ic_* set.
 */
package com.ixridor.sdk.overlay;

import com.ixridor.adform_advertising_sdk.R;

/**
 * Default min icon resources bundle.
 */
public class MinIcons implements IconResources {

    @Override
    public int getPauseIcon() {
        return R.drawable.min_pause_circle;
    }

    @Override
    public int getAudioOffIcon() {
        return R.drawable.min_audio_off_circle;
    }

    @Override
    public int getAudioOnIcon() {
        return R.drawable.min_audio_on_circle;
    }

    @Override
    public int getFullscreenOnIcon() {
        return R.drawable.min_fullscreen_on_circle;
    }

    @Override
    public int getFullscreenOffIcon() {
        return R.drawable.min_fullscreen_off_circle;
    }

    @Override
    public int getPlayIcon() {
        return R.drawable.min_play_circle;
    }

    @Override
    public int getRepeatIcon() {
        return R.drawable.min_repeat_circle;
    }
}
