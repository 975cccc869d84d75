/*
 * Turns a playback state plus VideoSettings into two listener calls: whether skipping is allowed,
 * and which overlay element set to show, along with lastProgress. skipEnabled and
 * fullscreenEnabled both start true and choose among the four element sets. The constructor
 * rejects a null listener, so applyState calls the listener without null checks.
 */
package com.ixridor.sdk.controllers;

import java.util.EnumSet;

import com.ixridor.sdk.network.util.Logger;

public class OverlayStateHandler {

    public interface OverlayListener {
        void updateElements(EnumSet<VideoOverlayController.OverlayElement> enabledElements, long position);

        // Purely skip logic requested
        void setAllowSkip(boolean allowSkip);
    }

    public enum OverlayState { NO_VIDEO, PREPARING, PAUSED, PLAYING, PLAYBACK_COMPLETE }

    final OverlayListener listener;

    boolean skipEnabled = true;
    boolean fullscreenEnabled = true;

    private long lastProgress;

    public OverlayStateHandler(OverlayListener listener) {
        if (listener == null){
            throw new IllegalArgumentException("Cannot function properly without a listener");
        }
        this.listener = listener;
    }

    /**
     * fullscreenEnabled picks between the full element set and the same set without fullscreen.
     */
    public EnumSet<VideoOverlayController.OverlayElement> getAllowedControls(){

        if (fullscreenEnabled){
            return VideoOverlayController.OverlayElement.ALL;
        } else {
            return VideoOverlayController.OverlayElement.ALL_WO_FULLSCREEN;
        }
    }

    /**
     * The skip-less counterpart of getAllowedControls, again chosen by fullscreenEnabled.
     */
    public EnumSet<VideoOverlayController.OverlayElement> getSkipControls(){
        if (fullscreenEnabled){
            return VideoOverlayController.OverlayElement.ALL_WO_SKIP;
        } else {
            return VideoOverlayController.OverlayElement.ALL_WO_SKIP_FULLSCREEN;
        }
    }

    public void applyState(VideoSettings settings, OverlayState state){

        // A null state returns before any logging or listener call.
        if (state == null) return;

        String info = "OverlayState:" + state.name() + "/" + settings;
        Logger.logErrorIf(false, info);

        // With no settings, skipping is denied once here and each case below only updates the
        // elements.
        if (settings == null){
            listener.setAllowSkip(false);
        }

        switch (state){


            case PREPARING: {

                if (settings != null){
                    // While preparing, skip is allowed only when the close button behaviour is
                    // ALWAYS.
                    listener.setAllowSkip(settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.ALWAYS);
                }

                listener.updateElements(VideoOverlayController.OverlayElement.UNAVAILABLE, lastProgress);
            }
            break;


            case NO_VIDEO: {

                if (settings != null){
                    listener.setAllowSkip(settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.ALWAYS);
                }

                listener.updateElements(VideoOverlayController.OverlayElement.UNAVAILABLE, lastProgress);
            }
            break;

            case PAUSED: {

                if (settings != null){
                    listener.setAllowSkip(settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.ALWAYS);
                }

                // A paused video always gets the skip-less set, whatever skipEnabled holds.
                listener.updateElements(getSkipControls(), lastProgress);
            }
            break;

            case PLAYING: {

                if (settings != null){
                    listener.setAllowSkip(settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.ALWAYS);
                }

                // Example: skipEnabled false with fullscreenEnabled false selects
                // ALL_WO_SKIP_FULLSCREEN. With both flags true, ALL is shown.
                listener.updateElements(isSkipEnabled() ? getAllowedControls() : getSkipControls(), lastProgress);
            }
            break;

            case PLAYBACK_COMPLETE: {

                if (settings != null){
                    // After completion, AFTER_COMPLETE also allows skipping, not just ALWAYS.
                    listener.setAllowSkip(
                            // Close after complete allows skip at any point
                            settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.ALWAYS
                                || settings.getCloseButtonBehavior() == VideoSettings.CloseButtonBehavior.AFTER_COMPLETE);
                }

                listener.updateElements(VideoOverlayController.OverlayElement.RESET, lastProgress);
            }
            break;
        }
    }

    public boolean isSkipEnabled(){
        return this.skipEnabled;
    }

    /**
     * Both setters only store the flag. The change shows at the next applyState call.
     */
    public void setFullscreenEnabled(boolean enabled){
         this.fullscreenEnabled = enabled;
    }

    public void setSkipEnabled(boolean enabled){
        this.skipEnabled = enabled;
    }

}
