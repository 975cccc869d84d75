/*
 * Bottom navigation bar of four tinted icons that tracks the active tab, records the order in
 * which tabs were chosen, and reports changes to a TabChangeListener. Taps go through onClick,
 * which updates state, re-tints and notifies at once. Code-driven changes go through setPosition,
 * which checks the index and posts selectTab to the view's message queue, then runs an optional
 * UIReadyListener after the listener has been told. arrangeBottomBar maps a Deeplink type to a tab
 * plus an optional follow-up action, and it needs setPreferences to have been called first.
 * activeTab and tabHistory are the shared state that triggerListener reads and updates.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.ncapdevi.fragnav.FragNavController;
import com.talmeria.R;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Deeplink.Type;
import com.talmeria.data.model.Post;
import com.talmeria.enums.MainTab;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.newcalendar.pillreminder.pillreminderlist.PillReminderListFragment;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment;
import com.talmeria.ui.settings.SettingsFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;

import java.util.Iterator;
import java.util.Stack;

public class CustomBottomBar extends LinearLayout implements View.OnClickListener {
    private static final float MIN_WEIGHT = 4;

    private View inflatedView;

    private TabChangeListener tabChangeListener;

    /**
     * Order in which tabs were last chosen, most recent on top; a tab index appears at most once
     * because triggerListener removes any old entry before pushing.
     */
    private Stack<Integer> tabHistory = new Stack<>();

    /**
     * Indexed by tab position 0 to 3, matching findSelectedTabIndex and filled in initViews;
     * arrangeIcons indexes it directly with the position it is given.
     */
    ImageView[] images = new ImageView[4];
    private int activeTab = 0;
    AuthSharedPrefs authSharedPrefs;
    RemoteConstantsSharedPref remoteConstantsSharedPref;

    public CustomBottomBar(Context context) {
        super(context);

        inflatedView = LinearLayout.inflate(context, R.layout.custom_bottom_bar, this);
        initViews(inflatedView);
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflatedView = LinearLayout.inflate(context, R.layout.custom_bottom_bar, this);
        initViews(inflatedView);
    }

    public CustomBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflatedView = LinearLayout.inflate(context, R.layout.custom_bottom_bar, this);
        initViews(inflatedView);
    }

    /**
     * Hides the temp view when the PEP_ZINE tab becomes active and temp2 when PEP_FORUM does; only
     * initViews sets them visible again. getRootView makes the lookup search the whole window
     * hierarchy, not just this bar.
     */
    private void arrangeIcons(int activeTabPosition) {
        if (activeTabPosition == MainTab.PEP_ZINE.getIndex()) {
            getRootView().findViewById(R.id.temp).setVisibility(GONE);
        }
        if (activeTabPosition == MainTab.PEP_FORUM.getIndex()) {
            getRootView().findViewById(R.id.temp2).setVisibility(GONE);
        }
        int unselectedTabColor = ContextCompat.getColor(getContext(), R.color.description_icon_tint);
        int selectedTabColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        // Every icon except the active one gets the unselected tint; the active one is tinted
        // after the loop.
        int i = 0;
        while (i < images.length) {
            ImageView imageView = images[i];
            if (i != activeTabPosition) {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(unselectedTabColor));
            }
            i++;
        }

        ImageViewCompat.setImageTintList(images[activeTabPosition], ColorStateList.valueOf(selectedTabColor));
    }

    /**
     * Maps a clicked icon's id to its tab position; an id not in the switch falls back to 0.
     */
    private int findSelectedTabIndex(View v) {
        int selectedTab = 0;

        switch (v.getId()) {
            case R.id.assistant_icon:
                selectedTab = 0;
                break;
            case R.id.calendar_icon:
                selectedTab = 1;
                break;
            case R.id.pepzine_icon:
                selectedTab = 2;
                break;
            case R.id.pep_forum_icon:
                selectedTab = 3;
                break;
        }

        return selectedTab;
    }

    /**
     * Runs from the runnable posted by setPosition, so it executes on the UI thread after the
     * caller has returned; the UIReadyListener is called only after the TabChangeListener, so its
     * work follows the tab switch.
     */
    private void selectTab(int position, UIReadyListener uiReadyListener) {
        activeTab = position;
        arrangeIcons(position);

        triggerListener(tabChangeListener);

        this.invalidate();
        if (uiReadyListener != null) uiReadyListener.onPost();
    }

    private void initViews(View v) {
        images[0] = v.findViewById(R.id.assistant_icon);
        images[1] = v.findViewById(R.id.calendar_icon);
        images[2] = v.findViewById(R.id.pepzine_icon);
        images[3] = v.findViewById(R.id.pep_forum_icon);

        // Every icon routes taps to this view's onClick.
        for (ImageView iv : images) {
            iv.setOnClickListener(this);
        }
        v.findViewById(R.id.temp).setVisibility(VISIBLE);
        v.findViewById(R.id.temp2).setVisibility(VISIBLE);
    }

    /**
     * Nothing happens, not even a history update, when no listener is set. A tab counts as
     * reselected if it is anywhere in tabHistory, not only on top: with history [0, 2], selecting
     * 0 removes that 0, pushes it to give [2, 0], and calls onTabReselected(0).
     */
    private void triggerListener(TabChangeListener tabChangeListener) {
        if (tabChangeListener != null) {
            boolean tabReselected = false;

            Iterator<Integer> iterator = tabHistory.iterator();
            int position;
            while (iterator.hasNext()) {
                position = iterator.next();
                if (position == activeTab) {
                    iterator.remove();
                    tabReselected = true;
                    break;
                }
            }

            tabHistory.push(activeTab);

            if (tabReselected) {
                tabChangeListener.onTabReselected(activeTab);
            } else {
                tabChangeListener.onTabSelected(activeTab);
            }
        }
    }

    /**
     * Returns -1 without selecting anything when the nav controller or either preference holder is
     * null. Otherwise the tab switch is posted, so the value returned is activeTab as it stands at
     * call time, before the posted selectTab updates it.
     */
    public int arrangeBottomBar(FragNavController mNavController, Deeplink deeplink) {
        if (mNavController == null || authSharedPrefs == null || remoteConstantsSharedPref == null)
            return -1;

        Type type = deeplink.getType();
        // A PEPZINE link with non-empty data selects the ASSISTANT tab and pushes a
        // PepzinePostDetailFragment built from that data; with null or empty data it only selects
        // the PEP_ZINE tab.
        if (type == Type.PEPZINE) {
            int index = (deeplink.getData() != null && !deeplink.getData().isEmpty())
                    ? MainTab.ASSISTANT.getIndex() : MainTab.PEP_ZINE.getIndex();

            // The push runs in the UIReadyListener so it follows the posted tab switch; an
            // exception from it is printed and swallowed.
            setPosition(index, () -> {
                try {
                    if (index == MainTab.ASSISTANT.getIndex()) {
                        mNavController.pushFragment(PepzinePostDetailFragment.newInstance(
                                new Post(deeplink.getData()), "PepzinePage", null, null, null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (type == Type.CALENDAR) {
            setPosition(MainTab.CALENDAR.getIndex());
        } else if (type == Type.SETTING) {
            // SETTING and SETTINGS both push SettingsFragment after selecting ASSISTANT; they
            // differ only in whether a failed push is printed.
            setPosition(MainTab.ASSISTANT.getIndex(), () -> {
                try {
                    mNavController.pushFragment(SettingsFragment.newInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (type == Type.LOG_SYMPTOMS) {
            setPosition(MainTab.ASSISTANT.getIndex());
        } else if (type == Type.PILL_REMINDER) {
            try {
                setPosition(MainTab.ASSISTANT.getIndex(), () -> {
                    try {
                        mNavController.pushFragment(PillReminderListFragment.newInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
            }
        } else if (type == Type.PERIOD_REMINDER) {
            try {
                setPosition(MainTab.CALENDAR.getIndex(), null);
            } catch (Exception e) {
            }
        } else if (type == Type.PREMIUM) {
            // The deeplink data is passed to PaywallManager as the paywall to show, once the
            // ASSISTANT tab is selected.
            setPosition(MainTab.ASSISTANT.getIndex(), () -> {
                PaywallManager.getInstance().showPaywallFor(deeplink.getData());
            });
        } else if (type == Type.SWEETNOTIFICATION) {
            setPosition(MainTab.ASSISTANT.getIndex(), () -> {
                try {
                    mNavController.pushFragment(SweetNotificationFragment.newInstance());
                } catch (Exception e) {
                }
            });
        } else if (type == Type.SETTINGS) {
            setPosition(MainTab.ASSISTANT.getIndex(), () -> {
                try {
                    mNavController.pushFragment(SettingsFragment.newInstance());
                } catch (Exception e) {
                }
            });
        } else {
            // Any other type, including a null type, selects ASSISTANT with no follow-up.
            try {
                setPosition(MainTab.ASSISTANT.getIndex(), null);
            } catch (Exception e) {
            }
        }

        return activeTab;
    }

    public int getActiveTab() {
        return activeTab;
    }

    public boolean isPaidUser() {
        return authSharedPrefs.getCurrentUser().isPaidUser();
    }

    @Override
    public void onClick(View v) {
        int selectedTab = findSelectedTabIndex(v);
        // Unlike setPosition, a tap updates state and notifies synchronously, with no range check,
        // invalidate or UIReadyListener.
        activeTab = selectedTab;
        arrangeIcons(selectedTab);
        triggerListener(tabChangeListener);
    }

    public void setOnTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setPosition(int position) {
        setPosition(position, null);
    }

    public void setPreferences(AuthSharedPrefs authSharedPrefs,
                               RemoteConstantsSharedPref remoteConstantsSharedPref) {
        this.authSharedPrefs = authSharedPrefs;
        this.remoteConstantsSharedPref = remoteConstantsSharedPref;
    }

    /**
     * Positions outside the ASSISTANT to PEP_FORUM index range are ignored without notifying
     * anyone.
     */
    public void setPosition(int position, UIReadyListener uiReadyListener) {

        if (position < MainTab.ASSISTANT.getIndex() || position > MainTab.PEP_FORUM.getIndex()) {
            return;
        }

        post(() -> selectTab(position, uiReadyListener));
    }

    /**
     * Re-applies the tints and temp-view hiding for the current activeTab without touching history
     * or the listener.
     */
    public void arrangeIcons() {
        arrangeIcons(activeTab);
    }

    /**
     * triggerListener calls onTabReselected when the tab already has an entry in tabHistory,
     * otherwise onTabSelected.
     */
    public interface TabChangeListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

    public interface UIReadyListener {
        void onPost();
    }
}
