package com.talmeria.ui.main;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Contract the main screen uses for tab count, tab changes, tab fragments and paywall visibility.
 * getFragment may return null.
 */
public interface MainPresenter {
    int getTabCount();

    /**
     * Azione su cambio tab
     *
     * @param position position
     */
    void onTabSelected(int position);

    /**
     * Azione su re-click tab
     *
     * @param position position
     */
    void onTabReselected(int position);

    /**
     * Tab factory
     *
     * @param index position
     * @return frammento corrispondente al tab
     */
    @Nullable
    Fragment getFragment(int index);

    /**
     * Follow paywall visibility events
     */
    void setPaywallVisible(boolean show);
}
