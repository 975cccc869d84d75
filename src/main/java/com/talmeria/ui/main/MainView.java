/*
 * Contract the main presenter drives to show or hide the paywall and mark the selected tab.
 */
package com.talmeria.ui.main;

import com.talmeria.mvp.MvpView;

public interface MainView extends MvpView {

    void hidePaywall2();

    void showPaywall2();

    void setSelectedTab(int position);
}
