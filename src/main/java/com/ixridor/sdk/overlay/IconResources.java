package com.ixridor.sdk.overlay;

/**
 * The drawables an overlay skin shows on its buttons.
 */
public interface IconResources {
    int getPauseIcon();

    int getPlayIcon();

    int getRepeatIcon();

    int getAudioOnIcon();

    int getAudioOffIcon();

    int getFullscreenOnIcon();

    int getFullscreenOffIcon();
}
