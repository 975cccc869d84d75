/*
 * Handles the server's reply to a watched ad. It sets replied, and if the ad was already dismissed
 * it shows the stored status at once; otherwise the dismissal in AdRewardCallback shows it.
 */
package com.talmeria.ui.pepland.pepstore;

import com.talmeria.helpers.AdManager;

class AdWatchCallback implements AdManager.RewardedListener {

    final AdRewardCallback rewardCallback;

    AdWatchCallback(AdRewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onRewardDismissed(boolean interrupted) {

    }

    @Override
    public void onRewardCompleted() {
        rewardCallback.replied = true;
        if (!rewardCallback.rewardPending) {
            rewardCallback.fragment.handleRewardStatus();
        }

    }
}
