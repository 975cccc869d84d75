package com.talmeria.ui;

import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.pepforum.PepForumFragment;
import com.talmeria.ui.pepland.PeplandFragment;
import com.talmeria.ui.pepzine.PepzineFragment;

import java.util.HashMap;

/**
 * Maps tab index to root fragment: 0 assistant, 1 TalmeriaCalendarFragment, 2 PepzineFragment, 3
 * PepForumFragment, 4 PeplandFragment. All five are created when the map is constructed.
 */
public class MainTabFragments extends HashMap<Integer, BaseFragment> {

    public MainTabFragments(AuthSharedPrefs prefs, boolean fromSignUp, boolean isDeeplink) {
        put(0, MainActivity.createAssistantFragment(prefs, fromSignUp, isDeeplink));
        put(1, TalmeriaCalendarFragment.newInstance());
        put(2, PepzineFragment.newInstance());
        put(3, PepForumFragment.newInstance());
        put(4, PeplandFragment.newInstance());
    }
}
