package com.talmeria.ui.pepland.pepstore.intro;

/**
 * Told when the user has accepted the Pepstore agreement on the intro's last step.
 */
public interface PepStoreIntroListener {
    void onIntroFinished();
}
