/*
 * Runs a multi-page settings screen inside one RecyclerView. showScreen fills views with one
 * marker per row for the chosen page, pushes the page class on backStack and notifies the list.
 * goBack pops that stack to show the previous page again, or pops the activity's fragment stack
 * when none is left. getItemViewType turns each marker into a number by class or tag,
 * onCreateViewHolder inflates a fresh layout for it, and onBindViewHolder calls that holder's
 * bind. Holders read the user and translations from authPrefs and translatePrefs. They send clicks
 * to showScreen, to the SettingsFragment, or to reminder save methods that store the user and ask
 * the assistant tab to reload.
 */
package com.talmeria.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmeria.R;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.User;
import com.talmeria.enums.MainTab;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.dialogs.AutomaticAveragesDialog;
import com.talmeria.ui.dialogs.CustomBottomDialog;
import com.talmeria.ui.dialogs.ReminderTimeDialog;
import com.talmeria.ui.dialogs.ShareChoiceDialog;
import com.talmeria.ui.dialogs.TextInputDialog;
import com.talmeria.ui.main.MainActivity;
import com.talmeria.ui.newcalendar.TalmeriaCalendarFragment;
import com.talmeria.ui.settings.chooseprofilephoto.ChoosePhotoFragment;
import com.talmeria.ui.settings.sweetnotification.SweetNotificationFragment;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.widgets.customViews.SettingStatusView;
import com.talmeria.ui.widgets.customViews.SettingsAppInfoView;
import com.talmeria.ui.widgets.customViews.SettingsAppSettingsView;
import com.talmeria.ui.widgets.customViews.SettingsCycleOvulationView;
import com.talmeria.ui.widgets.customViews.SettingsHeaderView;
import com.talmeria.ui.widgets.customViews.SettingsMainListView;
import com.talmeria.ui.widgets.customViews.SettingsPersonalMainView;
import com.talmeria.ui.widgets.customViews.SettingsProfileMainView;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.customViews.SettingsReminderMainView;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;

/**
 * Adding a row type means keeping several places in step: a marker in showScreen, a number in
 * getItemViewType, a case for that number in onCreateViewHolder, and a dispatch in
 * onBindViewHolder. For example, the tag SettingsReminderOvulationViewHolder gives 13, and 13
 * inflates an OvulationViewHolder.
 */
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the toolbar views, prefs and tracker. setFragment copies the prefs and tracker
     * again before every bind, and most click callbacks check this field for null before using it.
     */
    private SettingsFragment fragment;
    private ImageView closeIcon;
    private TextView totalPepcoinText;
    private TextView logoutText;
    /**
     * Row markers for the current page, in display order. Only their class or tag is read, by
     * getItemViewType. The rows on screen are layouts inflated in onCreateViewHolder, and this
     * class never hands these instances to the list.
     */
    private ArrayList<View> views = new ArrayList<>();
    private Context context;
    /**
     * Page classes in visit order; the last element is the page on screen. showScreen removes an
     * earlier entry before pushing, so each class appears at most once, and goBack pops from the
     * end.
     */
    private Stack<Class> backStack;
    private TextView toolbarText;
    /**
     * Given to the status row only when non-null. It must be set before the rows bind, or the rows
     * rebound, for it to reach the view.
     */
    private SettingStatusView.Callback statusCallback;
    private TranslateSharedPref translatePrefs;
    private AuthSharedPrefs authPrefs;
    private AnalyticsTracker analytics;
    private RemoteConstantsSharedPref remoteConstantsPrefs;

    /**
     * Reads toolbarText, closeIcon, settingsTotalPepcoin and logoutText directly from the
     * fragment, so those views must already be bound, and the fragment must be non-null. The stack
     * and views start empty, so getItemCount is 0 until showScreen is called.
     */
    public SettingsAdapter(Context context, SettingsFragment fragment, RemoteConstantsSharedPref remoteConstantsPrefs) {
        this.context = context;
        this.fragment = fragment;
        toolbarText = fragment.toolbarText;
        this.remoteConstantsPrefs = remoteConstantsPrefs;
        backStack = new Stack();
        this.closeIcon = fragment.closeIcon;
        this.totalPepcoinText = fragment.settingsTotalPepcoin;
        this.logoutText = fragment.logoutText;
        setFragment(fragment);
    }

    /**
     * Removes only the first entry whose canonical name matches, then stops; no match leaves the
     * stack unchanged. This lets showScreen move a page back on top instead of duplicating it. For
     * example, [Main, Profile, Personal] followed by showScreen(Profile) becomes [Main, Personal,
     * Profile].
     */
    private void removeFromBackStack(Class clazz) {
        if (backStack == null) {
            return;
        }
        Iterator<Class> iter = backStack.listIterator();
        while(iter.hasNext()){
            if(iter.next().getCanonicalName().equals(clazz.getCanonicalName())){
                iter.remove();
                break;
            }
        }
    }

    /**
     * Wired to the logout text only on the profile page. It logs the click and asks the fragment
     * to show its logout dialog.
     */
    private void onLogoutClick(View view) {
        analytics.logEvent("LogoutClick", null);
        if (fragment != null) {
            fragment.showLogoutDialog();
        }
    }

    @Override
    public int getItemCount() {
        if (views == null) return 0;
        return views.size();
    }

    /**
     * Checks the marker's class first, then its String tag, and the first match wins. Values 1 to
     * 9 come from the custom view classes. The tag strings must equal the ones showScreen sets,
     * character for character, or the row falls through to -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (views.get(position) instanceof SettingsHeaderView) {
            return 1;
        }
        if (views.get(position) instanceof SettingStatusView) {
            return 2;
        }
        if (views.get(position) instanceof SettingsMainListView) {
            return 3;
        }
        if (views.get(position) instanceof SettingsAppInfoView) {
            return 4;
        }
        if (views.get(position) instanceof SettingsReminderMainView) {
            return 5;
        }
        if (views.get(position) instanceof SettingsCycleOvulationView) {
            return 6;
        }
        if (views.get(position) instanceof SettingsAppSettingsView) {
            return 7;
        }
        if (views.get(position) instanceof SettingsPersonalMainView) {
            return 8;
        }
        if (views.get(position) instanceof SettingsProfileMainView) {
            return 9;
        }

        // Reminder detail pages are plain views told apart by their tag
        if ("SettingsReminderCoupleViewHolder".equals(views.get(position).getTag())) {
            return 10;
        }
        if ("SettingsReminderOvulationViewHolder".equals(views.get(position).getTag())) {
            return 13;
        }
        if ("SettingsReminderPeriodEndViewHolder".equals(views.get(position).getTag())) {
            return 11;
        }
        if ("SettingsReminderPeriodStartViewHolder".equals(views.get(position).getTag())) {
            return 12;
        }
        // onCreateViewHolder has no case for -1, so every marker added in showScreen must match
        // one of the checks above.
        return -1;
    }

    /**
     * Replaces the whole page. It clears the rows, resets the toolbar to a back arrow with the
     * total and logout texts hidden, then adds the rows and title for classType. Every page except
     * the main list logs an analytics event. A classType with no branch is still pushed and shows
     * an empty page. Any exception is printed and swallowed, which skips the push and the notify
     * for that call.
     */
    public void showScreen(Class classType) {
        try {
            if (views == null) {
                views = new ArrayList<>();
            }
            // Runs before the push at the end, so the class ends up exactly once and on top.
            // goBack depends on this when it shows the page below again.
            removeFromBackStack(classType);
            views.clear();

            totalPepcoinText.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            closeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_back_arrow_green));

            //Lists to keep in each of the pages:
            if (classType == SettingsMainListView.class) {
                views.add(new SettingsHeaderView(context));
                views.add(new SettingStatusView(context));
                views.add(new SettingsMainListView(context));
                views.add(new SettingsAppInfoView(context));
                // The main list is the root page, so it replaces the back arrow set above with a
                // close icon.
                closeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_close_black));
                toolbarText.setText(translatePrefs.getString("settings_screentitle_settings"));
            } else if (classType == SettingsReminderMainView.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "reminders");
                analytics.logEvent("GeneralSettingsClick", bundle);
                views.add(new SettingsReminderMainView(context));
                toolbarText.setText(translatePrefs.getString("settings_reminders"));
            } else if (classType == SettingsCycleOvulationView.class) {

                Bundle bundle = new Bundle();
                bundle.putString("menuText", "cycleandovulation");
                analytics.logEvent("GeneralSettingsClick", bundle);
                views.add(new SettingsCycleOvulationView(context));
                toolbarText.setText(translatePrefs.getString("settings_cycleandovulation"));
            } else if (classType == SettingsAppSettingsView.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "appsettings");
                analytics.logEvent("GeneralSettingsClick", bundle);
                views.add(new SettingsAppSettingsView(context));
                toolbarText.setText(translatePrefs.getString("settings_appsettings"));
            } else if (classType == SettingsPersonalMainView.class) {
                analytics.logEvent("PersonalSettingsClick", null);
                views.add(new SettingsPersonalMainView(context));
                toolbarText.setText(translatePrefs.getString("settings_personal_screentitle"));
            } else if (classType == SettingsProfileMainView.class) {
                analytics.logEvent("GoProfilePage", null);
                views.add(new SettingsProfileMainView(context));
                toolbarText.setText(translatePrefs.getString("settings_screentitle_profile"));
                logoutText.setVisibility(View.VISIBLE);
                // The listener is set each time the profile page opens. The reset above hides the
                // text again whenever any other page is shown.
                logoutText.setOnClickListener((v -> onLogoutClick(v)));
            } else if (classType == SettingsReminderCoupleViewHolder.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "reminder_couple");
                analytics.logEvent("GeneralSettingsClick", bundle);
                // Inflated without a parent only to carry the tag. onCreateViewHolder inflates the
                // same layout again for the row that is actually shown.
                View reminderCoupleView = LayoutInflater.from(context).inflate(R.layout.settings_row_reminder_couple, null);
                reminderCoupleView.setTag("SettingsReminderCoupleViewHolder");
                views.add(reminderCoupleView);
                toolbarText.setText(translatePrefs.getString("settings_reminders_title"));
            } else if (classType == PeriodStartViewHolder.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "reminder_period_start");
                analytics.logEvent("GeneralSettingsClick", bundle);
                // The start, end and ovulation pages use the same view class, so only the tag set
                // next tells them apart in getItemViewType.
                SettingsReminderItemView settingsReminderItemView = new SettingsReminderItemView(context);
                settingsReminderItemView.setTag("SettingsReminderPeriodStartViewHolder");
                views.add(settingsReminderItemView);
                toolbarText.setText(translatePrefs.getString("settings_reminders_title"));
            } else if (classType == PeriodEndViewHolder.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "reminder_period_end");
                analytics.logEvent("GeneralSettingsClick", bundle);
                SettingsReminderItemView settingsReminderItemView = new SettingsReminderItemView(context);
                settingsReminderItemView.setTag("SettingsReminderPeriodEndViewHolder");
                views.add(settingsReminderItemView);
                toolbarText.setText(translatePrefs.getString("settings_reminders_title"));
            } else if (classType == OvulationViewHolder.class) {
                Bundle bundle = new Bundle();
                bundle.putString("menuText", "reminder_ovulation");
                analytics.logEvent("GeneralSettingsClick", bundle);
                SettingsReminderItemView settingsReminderItemView = new SettingsReminderItemView(context);
                settingsReminderItemView.setTag("SettingsReminderOvulationViewHolder");
                views.add(settingsReminderItemView);
                toolbarText.setText(translatePrefs.getString("settings_reminders_title"));
            }

            backStack.add(classType);
            // A full refresh is used because the page's rows are replaced wholesale, and their
            // count and types change.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the fragment's base activity is a MainActivity. It pops the current page and
     * shows the one below, or pops the activity's fragment stack when the popped page was the last
     * or the stack was already empty. For example, [Main, Reminders, PeriodEnd] pops to [Main,
     * Reminders]; showScreen(Reminders) then removes and pushes it again, leaving [Main,
     * Reminders].
     */
    public void goBack() {
        if (fragment != null && fragment.getBaseActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) fragment.getBaseActivity();
            if (backStack != null && !backStack.isEmpty()) {
                backStack.pop();

                if (backStack.isEmpty()) {
                    activity.popFragmentStack();
                } else {
                    showScreen(backStack.lastElement());
                }
            } else {
                activity.popFragmentStack();
            }
        }
    }

    /**
     * Opens a text input dialog prefilled with value. Its title comes from this adapter's
     * translatePrefs, and the dialog receives preferences for its own strings. When the fragment
     * or its activity is missing, nothing opens and listener is never called.
     */
    public void showChangeNameDialog(TranslateSharedPref preferences, SettingsReminderItemView.Type type, String value, ValueChangeListener listener) {
        if (fragment != null && fragment.getActivity() != null) {
            final TextInputDialog dialog =
                    TextInputDialog.newInstance(value, translatePrefs.getString("settings_text"), type);
            dialog.setValueListener(listener);
            dialog.setTranslatePrefs(preferences);
            dialog.show(fragment.getActivity().getSupportFragmentManager(), "changeName");
        }
    }

    /**
     * Splits time into hour and minute with AppUtils and opens ReminderTimeDialog in the user's
     * app language. It uses the same fragment and activity guard as showChangeNameDialog.
     */
    public void showReminderTimeDialog(TranslateSharedPref preferences, SettingsReminderItemView.Type type, String time, ReminderTimeDialog.ReminderTimeListener listener) {
        if (fragment != null && fragment.getActivity() != null) {
            final ReminderTimeDialog dialog =
                    ReminderTimeDialog.newInstance(authPrefs.getAppLanguage(), AppUtils.parseHour(time), AppUtils.parseMinute(time), type);
            dialog.setListener(listener);
            dialog.setTranslatePrefs(preferences);
            dialog.show(fragment.getActivity().getSupportFragmentManager(), "reminderTime");
        }
    }

    /**
     * Copies prefs and tracker from the fragment again before each bind, so holders use the
     * fragment's current objects. It then calls bind on the first holder class that matches. A
     * holder matching none of the checks is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (fragment != null) {
            setFragment(fragment);
        }
        if (holder instanceof SettingsHeaderViewHolder) {
            ((SettingsHeaderViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingStatusViewHolder) {
            ((SettingStatusViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsAppInfoViewHolder) {
            ((SettingsAppInfoViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsMainListViewHolder) {
            ((SettingsMainListViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsReminderMainViewHolder) {
            ((SettingsReminderMainViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsCycleOvulationViewHolder) {
            ((SettingsCycleOvulationViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsAppSettingsViewHolder) {
            ((SettingsAppSettingsViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsProfileMainViewHolder) {
            ((SettingsProfileMainViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsPersonalMainViewHolder) {
            ((SettingsPersonalMainViewHolder) holder).bind();
            return;
        }
        if (holder instanceof SettingsReminderCoupleViewHolder) {
            ((SettingsReminderCoupleViewHolder) holder).bind();
            return;
        }
        if (holder instanceof PeriodEndViewHolder) {
            ((PeriodEndViewHolder) holder).bind();
            return;
        }
        if (holder instanceof PeriodStartViewHolder) {
            ((PeriodStartViewHolder) holder).bind();
            return;
        }
        if (holder instanceof OvulationViewHolder) {
            ((OvulationViewHolder) holder).bind();
        }
    }

    /**
     * Inflates with the parent and attachToRoot false, so the row gets the list's layout params
     * without being added; the RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SettingsHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_header, parent, false));
        } else if (viewType == 2) {
            return new SettingStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_status, parent, false));
        } else if (viewType == 3) {
            return new SettingsMainListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_main_list, parent, false));
        } else if (viewType == 4) {
            return new SettingsAppInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_app_info, parent, false));
        } else if (viewType == 5) {
            return new SettingsReminderMainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_reminder_main, parent, false));
        } else if (viewType == 6) {
            return new SettingsCycleOvulationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_cycle_ovulation, parent, false));
        } else if (viewType == 7) {
            return new SettingsAppSettingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_app_settings, parent, false));
        } else if (viewType == 8) {
            return new SettingsPersonalMainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_personal_main, parent, false));
        } else if (viewType == 9) {
            return new SettingsProfileMainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_profile_main, parent, false));
        } else if (viewType == 10) {
            return new SettingsReminderCoupleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_reminder_couple, parent, false));
        } else if (viewType == 11) {
            // Types 11, 12 and 13 share one layout and differ only in the holder class, which
            // fixes the reminder type through getReminderType.
            return new PeriodEndViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_reminder_single, parent, false));
        } else if (viewType == 12) {
            return new PeriodStartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_reminder_single, parent, false));
        } else if (viewType == 13) {
            return new OvulationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row_reminder_single, parent, false));
        }
        // Reached for -1 or any number without a layout above.
        return null;
    }

    /**
     * A read-modify-write on the stored user: it sets the reminder's on/off flag in its settings,
     * saves the user, logs the change, then asks the assistant tab to reload. With no fragment or
     * activity the reload step does nothing, because refreshAssistant ignores anything but a
     * MainActivity.
     */
    public void updateReminderStatus(SettingsReminderItemView.Type type, boolean activated) {
        User user = authPrefs.getCurrentUser();
        user.getSettings().arrangeReminderStatus(type, activated);
        authPrefs.updateUser(user);
        trackReminderStatus(type, activated);
        Activity activity = fragment != null ? fragment.getActivity() : null;
        refreshAssistant(activity);
    }

    /**
     * Maps each reminder type to a feature name and logs ReminderStatus with that name and the
     * status as text. For example, PERIOD_COUPLE_3 turned on logs feature periodin3days with
     * status true. A type outside the switch leaves feature null, and nothing is logged.
     */
    public void trackReminderStatus(SettingsReminderItemView.Type type, boolean activated) {
        Bundle bundle = new Bundle();
        String feature = null;
        switch (type) {
            case PERIOD_END:
                feature = "periodend";
                break;
            case PILL_REMINDER:
                feature = "pillreminder";
                break;
            case OVULATION:
                feature = "ovulation";
                break;
            case PERIOD_START:
                feature = "periodstart";
                break;
            case PERIOD_COUPLE_1:
                feature = "periodin1day";
                break;
            case PERIOD_COUPLE_3:
                feature = "periodin3days";
                break;
            case PERIOD_COUPLE_7:
                feature = "periodin7days";
                break;
        }
        if (feature == null) return;
        bundle.putString("feature", feature);
        bundle.putString("status", activated ? "true" : "false");
        analytics.logEvent("ReminderStatus", bundle);
    }

    /**
     * Static so callers without an adapter can use it. It does nothing unless activity is a
     * MainActivity whose assistant-tab root fragment is an AssistantFragment with a non-null
     * presenter; a null activity fails the first check.
     */
    public static void refreshAssistant(Activity activity) {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            Fragment fragment = mainActivity.getRootFragment(MainTab.ASSISTANT.getIndex());
            if (fragment instanceof AssistantFragment) {
                AssistantFragment assistantFragment = (AssistantFragment) fragment;
                if (assistantFragment.getPresenter() != null) {
                    assistantFragment.getPresenter().reloadAssistant();
                }
            }
        }
    }

    /**
     * Only sets static flags shared by every instance of the two fragment classes. Unlike
     * refreshAssistant, it needs no activity.
     */
    public static void markAssistantAndCalendarChanged() {
        AssistantFragment.needsRefresh = true;
        TalmeriaCalendarFragment.needsRefresh = true;
    }

    public void setStatusCallback(SettingStatusView.Callback callback) {
        this.statusCallback = callback;
    }

    /**
     * Called from the constructor and before every bind. It swaps in the fragment's current
     * authSharedPrefs, translatePrefs and tracker, so passing null here throws.
     */
    public void setFragment(SettingsFragment fragment) {
        this.fragment = fragment;
        setAuthPrefs(fragment.authSharedPrefs);
        setTranslatePrefs(fragment.translatePrefs);
        setAnalytics(fragment.tracker);
    }

    private void setAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    private void setAuthPrefs(AuthSharedPrefs authPrefs) {
        this.authPrefs = authPrefs;
    }

    private void setTranslatePrefs(TranslateSharedPref translatePrefs) {
        this.translatePrefs = translatePrefs;
    }

    /**
     * Top row of the main page, showing the user's name, avatar, premium state and share text.
     * Clicks go to the profile page, the paywall, the photo and notification screens, or a share
     * dialog.
     */
    class SettingsHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.settings_header_view)
        SettingsHeaderView settingsHeaderView;

        public SettingsHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Needs a stored user, because getCurrentUser is dereferenced three times without a null
         * check. The header gets the tracker through initialize before any click can use it.
         */
        private void bind() {
            settingsHeaderView.initialize(analytics);
            settingsHeaderView.rateTalmeria();
            settingsHeaderView.setUserName(authPrefs.getCurrentUser().getFullName());
            settingsHeaderView.setAvatar(authPrefs.getCurrentUser());
            settingsHeaderView.setPointTalmeriaText(translatePrefs.getString("m_rate_me"));
            settingsHeaderView.setPremiumStatus(authPrefs.getCurrentUser().isPaidUser(), translatePrefs.getString("upgrade_premium_button"));
            bindShareTalmeriaText(translatePrefs.getString("settings_recommend_button_title"));
            bindClicks();
        }

        /**
         * The callbacks read the adapter's fields when clicked, so they use the fragment and prefs
         * current at click time, not at bind time.
         */
        private void bindClicks() {
            settingsHeaderView.setOnClickListener(new SettingsHeaderView.OnClick() {
                @Override
                public void onProfileClick() {
                    showScreen(SettingsProfileMainView.class);
                }

                @Override
                public void onBePremiumClicked() {
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "settings_page");
                    analytics.logEvent("UpgradePremiumClick", bundle);
                    PaywallManager.getInstance().showPaywallFor("UpgradePremiumClick");
                }

                @Override
                public void onEditPhotoClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "settings_page");
                    analytics.logEvent("NotificationsClick", bundle);
                    if (fragment != null) {
                        fragment.notifyFragmentAdded(ChoosePhotoFragment.newInstance());
                    }
                }

                @Override
                public void onNotificationIconClicked() {
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "settings_page");
                    analytics.logEvent("NotificationsClick", bundle);
                    if (fragment != null) {
                        fragment.notifyFragmentAdded(SweetNotificationFragment.newInstance());
                    }
                }

                @Override
                public void onShareClick() {
                    final ShareChoiceDialog dialog = ShareChoiceDialog.newInstance();
                    dialog.setTranslations(translatePrefs);
                    if (fragment != null && fragment.getActivity() != null) {
                        dialog.show(fragment.getActivity().getSupportFragmentManager(), "choiceDialog");
                    }
                }
            });

            settingsHeaderView.setOnBePremiumButtonClicked();
            settingsHeaderView.onShareButtonClicked();
        }

        private void bindShareTalmeriaText(String text) {
            // The pattern matches a literal backslash followed by n, and the replacement is a real
            // newline. A translation holding those two characters therefore breaks there: for
            // example, Invite\nfriends becomes two lines.
            String cleanedText = text.replaceAll("\\\\n", "\n");
            settingsHeaderView.setShareTalmeriaText(cleanedText);
        }
    }

    /**
     * Status row of the main page, built from the user's type string and given authPrefs and the
     * adapter's status callback.
     */
    class SettingStatusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusView)
        SettingStatusView statusView;

        public SettingStatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            String userAdminType = authPrefs.getCurrentUser().getUserType();
            statusView.prepareUIWithInitType(userAdminType, translatePrefs);
            statusView.setAuthPreferences(authPrefs);
            bindCallback();
        }

        /**
         * A null statusCallback is not passed on, so a recycled view keeps whatever callback it
         * already had.
         */
        private void bindCallback() {
            if (statusCallback != null) {
                statusView.setCallback(statusCallback);
            }
        }
    }

    /**
     * Main menu row. Reminders, cycle and app settings open sub-pages through showScreen, which
     * pushes them on backStack; passcode and support are handed to the fragment.
     */
    class SettingsMainListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsMainListView rootView;

        public SettingsMainListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.initializeViews(translatePrefs, authPrefs);
            bindClickListener();
        }

        private void bindClickListener() {
            rootView.setAuthSharedPreferences(authPrefs);
            rootView.setClickListener(new SettingsMainListView.OnClick() {
                @Override
                public void onReminderClick() {
                    showScreen(SettingsReminderMainView.class);
                }

                @Override
                public void onCycleAndOvulationClick() {
                    showScreen(SettingsCycleOvulationView.class);
                }

                @Override
                public void onAppSettingsClick() {
                    showScreen(SettingsAppSettingsView.class);
                }

                @Override
                public void onPasscodeChange() {
                    fragment.showPasscodeScreen();
                }

                @Override
                public void onHelpAndSupportClick() {
                    // Support needs the base activity as well as the fragment; without either, the
                    // tap is ignored.
                    if (fragment != null && fragment.getBaseActivity() != null) {
                        fragment.contactSupport();
                    }
                }
            });
        }
    }

    /**
     * Footer row of the main page with the version, privacy policy and terms of use. Both links
     * open a WebViewFragment through the fragment and reuse the translated label as the page
     * title.
     */
    class SettingsAppInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsAppInfoView rootView;

        public SettingsAppInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.appVersion.setText("7.0.0");
            rootView.privacyPolicy.setText(translatePrefs.getString("settings.privacy_policy"));
            rootView.termsOfUse.setText(translatePrefs.getString("settings.term_of_use"));
            rootView.setOnClickListener(new SettingsAppInfoView.OnClick() {
                @Override
                public void privacyPolicyClick() {
                    // With no fragment there is nowhere to add the web page, so the click is
                    // dropped.
                    if (fragment == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_KEY", "https://app.example/privacy-policy/");
                    bundle.putString("TITLE_KEY", translatePrefs.getString("settings.privacy_policy"));
                    fragment.notifyFragmentAdded(WebViewFragment.newInstance(bundle));
                }

                @Override
                public void termsOfUseClick() {
                    if (fragment == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_KEY", "https://app.example/terms-of-use/");
                    bundle.putString("TITLE_KEY", translatePrefs.getString("settings.term_of_use"));
                    fragment.notifyFragmentAdded(WebViewFragment.newInstance(bundle));
                }
            });
        }
    }

    /**
     * Reminders overview page. Opening a specific reminder pushes its page, while the offers, like
     * and reply switches are saved as soon as they change.
     */
    class SettingsReminderMainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsReminderMainView rootView;

        public SettingsReminderMainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            // Without a fragment the row is neither initialized nor given a listener.
            if (fragment == null) return;
            rootView.initialize(authPrefs, translatePrefs);
            rootView.setClickListener(new SettingsReminderMainView.OnClick() {
                @Override
                public void periodCoupleClick() {
                    showScreen(SettingsReminderCoupleViewHolder.class);
                }

                @Override
                public void periodEndClick() {
                    showScreen(PeriodEndViewHolder.class);
                }

                // Saved in the user's settings and mirrored as an analytics user property. Unlike
                // the like and reply switches, it does not make the fragment reload user data.
                @Override
                public void notificationProductChange(boolean enabled) {
                    User user = authPrefs.getCurrentUser();
                    user.getSettings().setProductAndServiceOfferings(enabled);
                    authPrefs.updateUser(user);
                    analytics.setUserProperty("ServiceOffersEnabled", enabled ? "true" : "false");
                }

                // Like and reply flags are stored directly in authPrefs rather than in the user
                // object; the fragment then reloads its user data.
                @Override
                public void likeNotificationChange(boolean enabled) {
                    authPrefs.setCommentLikeNotification(enabled);
                    analytics.setUserProperty("PepzineLikeNotification", enabled ? "true" : "false");
                    fragment.reloadUserData();
                }

                @Override
                public void replyNotificationChange(boolean enabled) {
                    authPrefs.setCommentReplyNotification(enabled);
                    analytics.setUserProperty("PepzineReplyNotification", enabled ? "true" : "false");
                    fragment.reloadUserData();

                }

                @Override
                public void notificationSweetClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "reminders_page");
                    analytics.logEvent("NotificationsClick", bundle);
                    if (fragment != null) {
                        fragment.notifyFragmentAdded(SweetNotificationFragment.newInstance());
                    }
                }

                @Override
                public void ovulationClick() {
                    showScreen(OvulationViewHolder.class);
                }

                @Override
                public void periodStartClick() {
                    showScreen(PeriodStartViewHolder.class);
                }
            });
        }
    }

    /**
     * Cycle and ovulation page. Every change marks the assistant and calendar stale. Clicks on the
     * view are disabled while automatic averaging is on, and a tap then offers a dialog about it.
     */
    public class SettingsCycleOvulationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsCycleOvulationView rootView;

        public SettingsCycleOvulationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.initialize(translatePrefs, authPrefs);
            rootView.setClicksDisabled(authPrefs.getCurrentUser().isAuto_period_calculation());

            rootView.setClickListener(new SettingsCycleOvulationView.OnClick() {
                // Kept by the listener across taps. While it is added, no second dialog opens, and
                // onDismiss clears it so the next tap can open one again.
                AutomaticAveragesDialog bottomDialog;

                // The stale flags are set before the fragment stores the new mode. The change is
                // logged only when a tracker is present.
                @Override
                public void automaticAverageChange(boolean enabled) {
                    if (fragment == null) return;
                    markAssistantAndCalendarChanged();
                    fragment.setAutoPeriodCalculation(enabled);
                    if (analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", enabled ? "true" : "false");
                        analytics.logEvent("ChangeAutomaticAverage", bundle);
                    }
                }

                // Runs only with a fragment that has a MainActivity, no dialog already added, and
                // automatic averaging on. In any other case the tap does nothing here.
                @Override
                public void clickEvent() {
                    if (fragment == null || fragment.getMainActivity() == null)
                        return;
                    if (bottomDialog != null && bottomDialog.isAdded())
                        return;
                    if (authPrefs.getCurrentUser().isAuto_period_calculation()) {
                        bottomDialog = AutomaticAveragesDialog.newInstance();
                        bottomDialog.setDependencies(translatePrefs, new CustomBottomDialog.BottomDialogListener() {
                            @Override
                            public void onPositive() {
                                bottomDialog.dismiss();
                            }

                            // The negative choice marks data stale, as every cycle change does,
                            // then dismisses and flips the automatic-averages switch if that
                            // switch exists.
                            @Override
                            public void onNegative() {
                                markAssistantAndCalendarChanged();
                                bottomDialog.dismiss();
                                if (rootView.settings_automatic_averages != null) {
                                    rootView.settings_automatic_averages.toogleSwitchButton();
                                }
                            }

                            @Override
                            public void onDismiss() {
                                bottomDialog = null;
                            }
                        });
                        bottomDialog.show(fragment.getMainActivity().getSupportFragmentManager(), "auto_averages_dialog");
                    }
                }

                // Each length callback marks the data stale before its dialog opens, so the flags
                // are set whatever is chosen in the dialog.
                @Override
                public void periodLength() {
                    if (fragment == null) return;
                    markAssistantAndCalendarChanged();
                    fragment.showPeriodLengthDialog();
                }

                @Override
                public void cycleLength() {
                    if (fragment == null) return;
                    markAssistantAndCalendarChanged();
                    fragment.showCycleLengthDialog();
                }

                @Override
                public void pmsLength() {
                    if (fragment == null) return;
                    markAssistantAndCalendarChanged();
                    fragment.showPmsLengthDialog();
                }

                @Override
                public void ovulationLength() {
                    if (fragment == null) return;
                    markAssistantAndCalendarChanged();
                    fragment.showOvulationLengthDialog();
                }
            });
        }
    }

    /**
     * App settings page. Blocked users, language, data reset and account deletion each go to the
     * fragment, and language and reset are also logged.
     */
    public class SettingsAppSettingsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsAppSettingsView rootView;

        public SettingsAppSettingsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.initialize(translatePrefs, authPrefs);
            rootView.setClickListener(new SettingsAppSettingsView.OnClick() {
                @Override
                public void soundChange(boolean enabled) {
                }

                @Override
                public void blockedUsersClicked() {
                    if (fragment == null) return;
                    fragment.showBlockedUsers();
                }

                @Override
                public void languageChange() {
                    if (fragment == null) return;
                    fragment.showLanguageSelection();
                    analytics.logEvent("SettingsChangeLanguageClick", null);
                }

                @Override
                public void resetAllData() {
                    if (fragment == null) return;
                    fragment.showDeleteDataDialog();
                    analytics.logEvent("SettingsResetAllDataClick", null);
                }

                @Override
                public void restoreIAP() {
                }

                @Override
                public void hapticFeedbackChange(boolean enabled) {
                }

                @Override
                public void deleteUser() {
                    if (fragment == null) return;
                    fragment.showDeleteAccountDialog();
                }
            });
        }
    }

    /**
     * Profile page. Photo, email and password go through the fragment, personal settings opens its
     * page via showScreen, and premium goes to the paywall.
     */
    public class SettingsProfileMainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsProfileMainView rootView;

        public SettingsProfileMainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.initialize(translatePrefs, authPrefs);
            rootView.setClickListener(new SettingsProfileMainView.OnClick() {
                @Override
                public void avatarClick() {
                    if (fragment != null) {
                        fragment.notifyFragmentAdded(ChoosePhotoFragment.newInstance());
                    }
                }

                // The click is logged even when no paywall is shown because the fragment or
                // remoteConstantsPrefs is missing.
                @Override
                public void bePremiumClick() {
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "profile_page");
                    analytics.logEvent("UpgradePremiumClick", bundle);
                    if (fragment != null && remoteConstantsPrefs != null) {
                        PaywallManager.getInstance().showPaywallFor("UpgradePremiumClick");
                    }
                }

                @Override
                public void personalSettingsClick() {
                    showScreen(SettingsPersonalMainView.class);
                }

                @Override
                public void emailClick() {
                    if (fragment != null) {
                        fragment.showEmailDialog();
                    }
                }

                @Override
                public void newPasswordClick() {
                    if (fragment != null) {
                        fragment.openChangePassword();
                    }
                }
            });
        }
    }

    /**
     * Personal details page. Each click is ignored when there is no fragment.
     */
    public class SettingsPersonalMainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        SettingsPersonalMainView rootView;

        public SettingsPersonalMainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bind() {
            rootView.initialize(translatePrefs, authPrefs);
            rootView.setClickListener(new SettingsPersonalMainView.OnClick() {
                @Override
                public void birthdayClick() {
                    if (fragment != null) {
                        fragment.showBirthdayDialog();
                    }
                }

                @Override
                public void nameClick() {
                    if (fragment != null) {
                        fragment.showNameDialog();
                    }
                }

                @Override
                public void addressClick() {
                    if (fragment != null) {
                        fragment.reloadData();
                    }
                }
            });
        }
    }

    /**
     * Shared holder for the single-reminder pages; subclasses only choose the reminder type. The
     * holder is the view's click listener: status changes become saves, and text or time taps open
     * dialogs whose results update the row and are saved.
     */
    public abstract class BaseReminderSingleStatusViewHolder extends RecyclerView.ViewHolder implements SettingsReminderItemView.OnClick {
        @BindView(R.id.rootView)
        SettingsReminderItemView rootView;

        public BaseReminderSingleStatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Passing this as the listener sends the row's events back to this holder, tagged with the
         * type from getReminderType.
         */
        public void bind() {
            rootView.initialize(authPrefs, translatePrefs, getReminderType(), this);
        }

        public abstract SettingsReminderItemView.Type getReminderType();

        @Override
        public void statusChange(SettingsReminderItemView.Type type, boolean activated) {
            updateReminderStatus(type, activated);
        }

        /**
         * The dialog result updates the visible text before saving, so the row shows the new value
         * without a rebind. Nothing opens when there is no fragment.
         */
        @Override
        public void reminderTextClick(SettingsReminderItemView.Type type, String value) {
            if (fragment == null) return;
            showChangeNameDialog(translatePrefs, type, value, new ValueChangeListener() {
                @Override
                public void onStringValueChanged(String text, SettingsReminderItemView.Type type) {
                    rootView.settings_reminder_text.updateValue(text);
                    saveReminderText(type, text);
                }

                @Override
                public void onIntValueChanged(int value, String type) {

                }
            });
        }

        @Override
        public void reminderTimeClick(SettingsReminderItemView.Type type, String time) {
            if (fragment == null) return;
            showReminderTimeDialog(translatePrefs, type, time, new ReminderTimeDialog.ReminderTimeListener() {
                @Override
                public void onReminderTimeSet(Date date, String type, SettingsReminderItemView.Type reminderType) {
                    // Formats in 24-hour time with two-digit fields; for example, 7:05 pm gives
                    // 19:05. saveReminderTime formats the same way for storage, so the shown and
                    // stored values match.
                    String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
                    rootView.settings_reminder_time.updateValue(formattedTime);
                    saveReminderTime(date, reminderType);
                }
            });
        }
    }

    /**
     * The same read-modify-write as updateReminderStatus but with no analytics. The text goes into
     * the user's settings under its type, the user is saved, and the assistant reloads when
     * possible.
     */
    public void saveReminderText(SettingsReminderItemView.Type type, String text) {
        User user = authPrefs.getCurrentUser();
        user.getSettings().arrangeReminderTexts(type, text);
        authPrefs.updateUser(user);
        Activity activity = fragment != null ? fragment.getActivity() : null;
        refreshAssistant(activity);
    }

    /**
     * Stores only hour and minute, as HH:mm in the default locale; the date part of the Date is
     * not kept.
     */
    public void saveReminderTime(Date date, SettingsReminderItemView.Type type) {
        String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        User user = authPrefs.getCurrentUser();
        user.getSettings().arrangeReminderTime(type, formattedTime);
        authPrefs.updateUser(user);
        Activity activity = fragment != null ? fragment.getActivity() : null;
        refreshAssistant(activity);
    }

    /**
     * Gives the shared single-reminder layout the PERIOD_END type; created for view type 11.
     */
    public class PeriodEndViewHolder extends BaseReminderSingleStatusViewHolder {
        public PeriodEndViewHolder(View view) {
            super(view);
        }

        @Override
        public SettingsReminderItemView.Type getReminderType() {
            return SettingsReminderItemView.Type.PERIOD_END;
        }
    }

    /**
     * Gives the shared single-reminder layout the PERIOD_START type; created for view type 12.
     */
    public class PeriodStartViewHolder extends BaseReminderSingleStatusViewHolder {
        public PeriodStartViewHolder(View view) {
            super(view);
        }

        @Override
        public SettingsReminderItemView.Type getReminderType() {
            return SettingsReminderItemView.Type.PERIOD_START;
        }
    }

    /**
     * Gives the shared single-reminder layout the OVULATION type; created for view type 13.
     */
    public class OvulationViewHolder extends BaseReminderSingleStatusViewHolder {
        public OvulationViewHolder(View view) {
            super(view);
        }

        @Override
        public SettingsReminderItemView.Type getReminderType() {
            return SettingsReminderItemView.Type.OVULATION;
        }
    }

    /**
     * Couple reminder page, with three rows for 7, 3 and 1 days before. One holder listens to all
     * three and routes each result to the row of the same type.
     */
    public class SettingsReminderCoupleViewHolder extends RecyclerView.ViewHolder implements SettingsReminderItemView.OnClick {
        @BindView(R.id.rootView)
        ViewGroup rootView;
        @BindView(R.id.reminder_7_days_before)
        SettingsReminderItemView view7;
        @BindView(R.id.reminder_3_days_before)
        SettingsReminderItemView view3;
        @BindView(R.id.reminder_1_days_before)
        SettingsReminderItemView view1;

        public SettingsReminderCoupleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each row gets its own type. That type comes back in every callback and decides which row
         * is updated and which settings entry is saved.
         */
        private void bind() {
            view7.initialize(authPrefs, translatePrefs, SettingsReminderItemView.Type.PERIOD_COUPLE_7, this);
            view3.initialize(authPrefs, translatePrefs, SettingsReminderItemView.Type.PERIOD_COUPLE_3, this);
            view1.initialize(authPrefs, translatePrefs, SettingsReminderItemView.Type.PERIOD_COUPLE_1, this);
        }

        @Override
        public void statusChange(SettingsReminderItemView.Type type, boolean activated) {
            updateReminderStatus(type, activated);
        }

        @Override
        public void reminderTextClick(SettingsReminderItemView.Type type, String value) {
            showChangeNameDialog(translatePrefs, type, value, new ValueChangeListener() {
                @Override
                public void onStringValueChanged(String text, SettingsReminderItemView.Type type) {
                    // A type outside the three couple types updates no row but is still saved.
                    if (type == SettingsReminderItemView.Type.PERIOD_COUPLE_1) {
                        view1.settings_reminder_text.updateValue(text);
                    } else if (type == SettingsReminderItemView.Type.PERIOD_COUPLE_3) {
                        view3.settings_reminder_text.updateValue(text);
                    } else if (type == SettingsReminderItemView.Type.PERIOD_COUPLE_7) {
                        view7.settings_reminder_text.updateValue(text);
                    }
                    saveReminderText(type, text);
                }

                @Override
                public void onIntValueChanged(int value, String type) {

                }
            });
        }

        @Override
        public void reminderTimeClick(SettingsReminderItemView.Type type, String time) {
            showReminderTimeDialog(translatePrefs, type, time, new ReminderTimeDialog.ReminderTimeListener() {
                @Override
                public void onReminderTimeSet(Date date, String type, SettingsReminderItemView.Type reminderType) {
                    String formattedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
                    // Routes by the reminder type from the dialog, not by its String type. For
                    // example, PERIOD_COUPLE_3 set to 21:00 shows 21:00 on view3 and saves it.
                    if (reminderType == SettingsReminderItemView.Type.PERIOD_COUPLE_1) {
                        view1.settings_reminder_time.updateValue(formattedTime);
                    } else if (reminderType == SettingsReminderItemView.Type.PERIOD_COUPLE_3) {
                        view3.settings_reminder_time.updateValue(formattedTime);
                    } else if (reminderType == SettingsReminderItemView.Type.PERIOD_COUPLE_7) {
                        view7.settings_reminder_time.updateValue(formattedTime);
                    }
                    saveReminderTime(date, reminderType);
                }
            });
        }
    }
}
