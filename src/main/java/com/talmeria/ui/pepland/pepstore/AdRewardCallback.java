package com.talmeria.ui.pepland.pepstore;

import com.talmeria.helpers.AdManager;
import com.talmeria.ui.newcalendar.CalendarDayHolder;

/**
 * Tracks a single rewarded-ad showing from the Pepstore.
 */
class AdRewardCallback implements AdManager.RewardedListener {
    final PepStoreMainFragment fragment;
    /**
     * True from the reward until the ad closes. After that, a late server reply shows the result
     * through AdWatchCallback.
     */
    boolean rewardPending;
    /** True once the server has replied to the reward, so a status stored for it can be shown. */
    boolean replied;


    AdRewardCallback(PepStoreMainFragment fragment) {
        this.fragment = fragment;
        rewardPending = false;
    }

    @Override
    public void onRewardDismissed(boolean interrupted) {
        if (rewardPending && replied) {
            fragment.handleRewardStatus();
        }
        rewardPending = false;
    }

    @Override
    public void onRewardCompleted() {
        rewardPending = true;
        replied = false;
        fragment.watchAdForDay(CalendarDayHolder.selectedDay, new AdWatchCallback(this));
    }
}
