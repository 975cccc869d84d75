/*
 * Presenter for the main tabbed screen. It builds a MainTabFragments factory from the auth
 * preferences and two flags, hands out tab fragments by index, and forwards tab and paywall events
 * to the MainView. Its lifecycle callbacks are annotated so a lifecycle owner can call them, but
 * each body is empty.
 */
package com.talmeria.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.mvp.MainPresenterImpl;
import com.talmeria.ui.MainTabFragments;

public class MainActivityPresenterImpl extends MainPresenterImpl<MainView> implements MainPresenter, LifecycleObserver {
    /**
     * Built once in the constructor, so isPregnant and isGoToCalendar stay fixed for this
     * presenter's lifetime; changing them needs a new presenter.
     */
    MainTabFragments fragmentFactory;

    public MainActivityPresenterImpl(MainView view, AuthSharedPrefs authPrefs, RemoteConstantsSharedPref remoteConstantsPrefs, boolean isPregnant, boolean isGoToCalendar) {
        super(view);
        fragmentFactory = new MainTabFragments(authPrefs, isPregnant, isGoToCalendar);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
    }

    /**
     * Only positions 0 to 4 are forwarded to the view. Any other position leaves the selection
     * unchanged.
     */
    private void selectTab(int position) {
        // Example: position 2 reaches view.setSelectedTab(2). The accepted range 0 to 4 matches
        // the 5 returned by getTabCount.
        switch (position) {
            case 0:
                view.setSelectedTab(0);
                break;
            case 1:
                view.setSelectedTab(1);
                break;
            case 2:
                view.setSelectedTab(2);
                break;
            case 3:
                view.setSelectedTab(3);
                break;
            case 4:
                view.setSelectedTab(4);
                break;
        }
    }

    @Override
    public int getTabCount() {
        return 5;
    }

    @Override
    public void onTabSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onTabReselected(int position) {
        // Reselection is handled exactly like a first selection, so tapping the current tab sends
        // the same position to the view again.
        selectTab(position);
    }

    @Override
    public Fragment getFragment(int index) {
        // Delegates straight to the factory. The interface marks the result as nullable, so
        // callers must handle a null fragment.
        return fragmentFactory.get(index);
    }

    @Override
    public void setPaywallVisible(boolean visible) {
        // No state is kept here, so repeated calls with the same value reach the view each time.
        if (!visible) {
            view.hidePaywall2();
        } else {
            view.showPaywall2();
        }
    }
}
