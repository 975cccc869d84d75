/*
 * Hosts the app's tabbed main screen: fragment stacks per tab, the bottom bar, a banner ad strip,
 * a paywall container, routing of a launching deeplink, and device and push registration. onCreate
 * inflates the subclass layout, binds views, builds the presenter and then the FragNavController,
 * and selects tab 0; the bottom bar's position callback then routes any Deeplink in the intent.
 * The ad-policy request made during start-up leads to the masthead banner load, storing the policy
 * on the user, registering the push token and possibly a consent dialog. Most methods read the
 * current user from authPrefs and need fragNavController to exist. Banner visibility depends on
 * paid status and on whether the top fragment is a forum detail, post detail or create-topic
 * screen.
 */
package com.talmeria.ui.main;

import admost.sdk.AdMostView;
import com.talmeria.R;
import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;

import app.rive.runtime.kotlin.RiveInitializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyProfileParameters;
import com.adapty.utils.ErrorCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talmeria.advertising.AdvertisingIdCallback;
import com.talmeria.advertising.AdvertisingIdTask;
import com.talmeria.advertising.HuaweiAdvertisingIdTask;
import com.talmeria.data.local.db.RemoteConstantsSharedPref;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.BaseModel;
import com.talmeria.data.model.Day;
import com.talmeria.data.model.Deeplink;
import com.talmeria.data.model.Event;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.User;
import com.talmeria.data.remote.TalmeRiaDataSource;
import com.talmeria.data.remote.TalmeriaNewDataSource;
import com.talmeria.enums.MainTab;
import com.talmeria.helpers.AdManager;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.helpers.LegacyHelper;
import com.talmeria.helpers.PaywallManager;
import com.talmeria.helpers.ScreenIds;
import com.talmeria.ui.AppUtils;
import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseFragment;
import com.talmeria.ui.assistant.AssistantDeeplinkFragment;
import com.talmeria.ui.assistant.AssistantFragment;
import com.talmeria.ui.assistant.AssistantRegisterFragment;
import com.talmeria.ui.dialogs.BirthdayDialog;
import com.talmeria.ui.dialogs.BirthdayNullDialog;
import com.talmeria.ui.dialogs.CustomBottomDialog;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.pepforum.CreateTopicFragment;
import com.talmeria.ui.pepforum.ForumDetailFragment;
import com.talmeria.ui.pepzine.PepzinePostDetailFragment;
import com.talmeria.ui.premiumiap.PremiumIAPFragment;
import com.talmeria.ui.webview.WebViewFragment;
import com.talmeria.ui.welcome.WelcomePremiumFragment;
import com.talmeria.ui.widgets.CustomBottomBar;
import com.talmeria.ui.widgets.wheel.listeners.OnTranslationChanged;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import support.logging.core.Logger;

/**
 * Abstract base for the region-specific main screens: subclasses supply the layout through
 * getLayoutResId and can react to registration in handleRegisterFlag. It acts as MainView for the
 * presenter and as root-fragment and transaction listener for the FragNavController.
 */
public abstract class MainActivity extends BaseActivity implements
        MainView,
        FragNavController.RootFragmentListener,
        FragNavController.TransactionListener,
        BaseFragment.FragmentListener,
        OnTranslationChanged {

    @BindView(R.id.bottomBar)
    CustomBottomBar bottomBar;

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Holds at most one paywall view at a time, because showPaywall clears it before adding and
     * hidePaywall2 clears and hides it.
     */
    @BindView(R.id.ll_paywall)
    LinearLayout llPaywall;

    /**
     * clBanner, llBanner and imgCloseAds are shown and hidden together by showBanner, hideBanner
     * and the AdMostView ready callback; llBanner is the one that receives the loaded ad view.
     */
    @BindView(R.id.cl_banner)
    ConstraintLayout clBanner;

    @BindView(R.id.ll_banner)
    LinearLayout llBanner;

    @BindView(R.id.img_close_ads)
    ImageView imgCloseAds;

    /**
     * Replaced whenever onTranslationChanged fires, and this activity registers itself as that
     * listener in onCreate; it is handed to the paywall manager, the ad manager and every dialog
     * built here.
     */
    TranslateSharedPref translatePrefs;

    TalmeRiaDataSource talmeRiaDataSource;
    TalmeriaNewDataSource talmeriaNewDataSource;
    AuthSharedPrefs authPrefs;
    RemoteConstantsSharedPref remoteConstantsPrefs;
    MainPresenter presenter;

    /**
     * Made visible by showPaywall2; nothing in this class hides it again.
     */
    @BindView(R.id.root)
    ConstraintLayout root;

    /**
     * Created in onCreate. Most navigation methods null-check it, but popFragments does not, and
     * pushFragment relies on its catch block instead.
     */
    protected FragNavController fragNavController;

    private OnTranslationChanged translationListener;
    private boolean notificationsEnabled;
    private boolean isRegister = false;
    private boolean isDeeplink = false;
    private AdMostView adMostView = null;
    /**
     * Last tab position chosen: 0 after resetToFirstTab, and -1 when deeplink arrangement found no
     * tab or the bottom bar or controller was missing.
     */
    private int selectedTab = -1;
    /**
     * Request body for updateUserOnServer; it is rebuilt with a single birthday entry each time
     * the birthday-null dialog reports a value.
     */
    HashMap<String, String> registrationParams;

    /**
     * Only ever raises the static flag to true; a non-paid user leaves it as it was, so a value
     * set earlier in the process stays set. Requires a current user.
     */
    public void updatePremiumFlag() {
        if (authPrefs.getCurrentUser().isPaidUser()) {
            AuthSharedPrefs.isPremiumOrPepqueen = true;
        }
    }

    /**
     * Only the exact, case-sensitive region "tr" marks the user as not global; any other value,
     * including "TR", marks them global. The region must be non-null, otherwise equals throws
     * NullPointerException.
     */
    public void updateUserGlobalFlag() {
        if (authPrefs.getCurrentUser().getRegion().equals("tr")) {
            AuthSharedPrefs.isUserGlobal = false;
        } else {
            AuthSharedPrefs.isUserGlobal = true;
        }
    }

    public void onSetupComplete() {
    }

    @Override
    public void onTranslationChanged(TranslateSharedPref prefs) {
        translatePrefs = prefs;
    }

    /**
     * Walks every tab stack the controller holds, bottom to top, and delivers the event to each
     * BaseFragment whose runtime class equals event.classz exactly. Subclasses of that class are
     * skipped, while several instances on different stacks all receive it. Requires
     * fragNavController to have been created.
     */
    public <T extends Class, S> void dispatchEventToFragments(Event<T, S> event) {
        if (getSupportFragmentManager() == null)
            return;
        for (int i = 0; i < fragNavController.getSize(); i++) {
            Stack<Fragment> fragmentStack = fragNavController.getStack(i);
            for (int j = 0; j < fragmentStack.size(); j++) {
                Fragment fragment = fragmentStack.get(j);
                if (fragment instanceof BaseFragment) {
                    if (fragment.getClass() == event.classz) {
                        ((BaseFragment) fragment).onEvent(event);
                    }
                }
            }
        }
    }

    /**
     * The shown flag is saved at once, before the 30-second wait, so if the activity is finishing
     * when the wait ends the popup is skipped and never offered again. Either button only
     * dismisses; the dismiss callback opens the paywall for the BirthdayPopupClick key and
     * requests the ad policy again.
     */
    public void showBirthdayPopup() {
        if (authPrefs.isBirthdayDialogShown()) {
            // Birthday dialog is already shown
            return;
        }
        User user = authPrefs.getCurrentUser();
        tracker.logEvent("BirthdayPopupView", null);
        authPrefs.setBirthdayDialogShown(true);
        BirthdayDialog birthdayDialog = BirthdayDialog.newInstance(user.getFirst_name());
        birthdayDialog.setDependencies(translatePrefs, new CustomBottomDialog.BottomDialogListener() {
            @Override
            public void onNegative() {
                CustomBottomDialog dialogFragment = birthdayDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onPositive() {
                CustomBottomDialog dialogFragment = birthdayDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
            }

            @Override
            public void onDismiss() {
                PaywallManager.getInstance().showPaywallFor("BirthdayPopupClick");
                requestAdMostPolicy();
            }
        });
        // Posted 30 000 ms later on the main thread; the isFinishing check keeps it from being
        // shown on an activity that is closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    birthdayDialog.show(getSupportFragmentManager(), "birthday");
                }
            }
        }, 30 * 1000L);
    }

    /**
     * Used when a non-empty stored birthday cannot be parsed. The dialog starts non-dismissible,
     * so the user leaves it only through onSelected, which sends the chosen birthday to the server
     * and then unlocks and closes the dialog.
     */
    private void showBirthdayNullDialog() {
        BirthdayNullDialog birthdayDialog = new BirthdayNullDialog();
        birthdayDialog.setStyle(0, com.talmeria.R.style.StyleFullScreenDialog);
        birthdayDialog.setDismissible(false);
        birthdayDialog.setPrefs(translatePrefs, authPrefs);
        birthdayDialog.setListener(new BirthdayNullDialog.OnBirthdayConfirmListener() {
            @Override
            public void onSelected(String value) {
                // A fresh map each time, so the request carries only the birthday field and no
                // earlier values.
                registrationParams = new HashMap<>();
                registrationParams.put("birthday", value);
                updateUserOnServer();
                birthdayDialog.setDismissible(true);
                birthdayDialog.dismiss();
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    birthdayDialog.show(getSupportFragmentManager(), "birthday");
                }
            }
        }, 1 * 1000L);
    }

    /**
     * Decides whether to launch the "tr" region or the other regions main activity and
     * starts it with the necessary flags and extras.
     */
    public static boolean startMainActivity(Activity activity, AuthSharedPrefs authPrefs, Deeplink deeplink, boolean clearTask, boolean isRegister, boolean isDeeplink) {
        // The extras set below are read back by onCreate (IS_DEEPLINK, EXTRA_IS_REGISTER) and by
        // handleDeeplinkIntent (notification_json). The current user's region must be non-null, or
        // equals throws NullPointerException.
        Intent intent;
        final String region = authPrefs.getCurrentUser().getRegion();

        if (region.equals("tr")) {
            intent = new Intent(activity, MainTRActivity.class);
        } else {
            intent = new Intent(activity, MainOtherRegionsActivity.class);
        }
        if (isDeeplink) {
            intent.putExtra("IS_DEEPLINK", true);
        }
        if (isRegister) {
            intent.putExtra("EXTRA_IS_REGISTER", true);
        }
        // With clearTask, CLEAR_TOP plus NEW_TASK are added, and the calling activity finishes
        // right after starting the new one.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (deeplink != null) {
            intent.putExtra("notification_json", deeplink);
        }

        activity.startActivity(intent);

        if (clearTask) {
            activity.finish();
        }
        // Always true, so callers cannot use the value to tell whether anything failed.
        return true;
    }


    /**
     * Inflated first in onCreate; the layout must contain every id bound here (bottomBar,
     * container, ll_paywall, cl_banner, ll_banner, img_close_ads, root), because ButterKnife
     * throws for a required view it cannot find.
     */
    abstract public int getLayoutResId();

    /**
     * Called last in onCreate with the EXTRA_IS_REGISTER value; empty in this class.
     */
    public void handleRegisterFlag(boolean isRegister) {
    }

    @OnClick(R.id.img_close_ads)
    public void closeAds() {
        // The close button does not hide the banner itself; like onRemoveAdsClicked, it opens the
        // paywall for the RemoveAds key.
        PaywallManager.getInstance().showPaywallFor("RemoveAds");
    }

    public CustomBottomBar getBottomBar() {
        return bottomBar;
    }

    public OnTranslationChanged getTranslationListener() {
        return translationListener;
    }

    public void hideBanner() {
        llBanner.setVisibility(View.GONE);
        clBanner.setVisibility(View.GONE);
        imgCloseAds.setVisibility(View.GONE);
        // Resets the container padding to zero as well, so content takes the space the banner
        // used.
        container.setPadding(0, 0, 0, 0);
    }

    public void hidePaywall2() {
        llPaywall.removeAllViews();
        llPaywall.setVisibility(View.GONE);
    }

    public void showPaywall(View view) {
        llPaywall.removeAllViews();
        // Detach the view from any previous parent before adding it here
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        llPaywall.setVisibility(View.VISIBLE);
        // addView throws IllegalStateException for a child that still has a parent, which is why
        // the view is detached first.
        llPaywall.addView(view);
    }

    /**
     * Compares only month and day and ignores the year: a stored birthday that parses to month 3,
     * day 15 returns true on every March 15. Returns false when Day.getDateTime yields null.
     */
    public boolean isBirthdayToday() {
        User user = authPrefs.getCurrentUser();
        String birthday = user.getBirthday();
        DateTime birthdayTime = Day.getDateTime(birthday);
        DateTime now = new DateTime();

        return birthdayTime != null &&
                now.getMonthOfYear() == birthdayTime.getMonthOfYear() &&
                now.getDayOfMonth() == birthdayTime.getDayOfMonth();
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    public void clearStack() {
        // Does nothing until onCreate has created the controller.
        if (fragNavController == null)
            return;
        fragNavController.clearStack();
    }

    public void onRemoveAdsClicked() {
        PaywallManager.getInstance().showPaywallFor("RemoveAds");
    }

    public void openDeeplink(Deeplink deeplink) {
        // arrangeBottomBarForDeeplink returns -1 when no tab applies. A found tab makes
        // setupBottomBar refresh only preferences, icons and listener, while -1 goes on to
        // setPosition(-1, ...).
        selectedTab = arrangeBottomBarForDeeplink(deeplink);
        setupBottomBar(selectedTab, selectedTab != -1);
    }

    public void openExternalBrowser(String url) {
        // A null or empty URL is ignored. Any exception from parsing or from startActivity, such
        // as ActivityNotFoundException when no app handles the view intent, is logged and
        // swallowed.
        if (!(TextUtils.isEmpty(url))) {
            try {
                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            } catch (Exception e) {
                Log.e("Browser", e.getMessage());
            }
        }
    }

    public void openIntro() {
        hideLoading();
        Intent i = new Intent(this, IntroActivity.class);
        // USER_STATUS is added only when both prefs and a current user exist; IS_REGISTER is
        // always sent.
        if (!(authPrefs == null) && !(authPrefs.getCurrentUser() == null))
            i.putExtra("USER_STATUS", User.Type.fromString(authPrefs.getCurrentUser().getUserType()));

        i.putExtra("IS_REGISTER", isRegister);
        // CLEAR_TASK with NEW_TASK empties the task before the intro starts, and finish() closes
        // this activity, so back from the intro cannot return here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    public void popFragmentStack() {
        if (fragNavController == null)
            return;
        fragNavController.popFragment();
    }

    @Override
    public void setBottomBarVisible(boolean isVisible) {
        // Behaves the same as showBottomBar; both are no-ops before views are bound.
        if (bottomBar == null) {
            return;
        }

        if (isVisible) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public Fragment getRootFragment(int index) {
        // FragNavController calls this to build each tab's root. The presenter must already exist,
        // which onCreate ensures by creating it before setRootFragmentListener.
        return presenter.getFragment(index);
    }

    public void requestAdMostPolicy() {
        // AdManager hands the policy string to handleAdMostPolicy. This method is called both from
        // checkOnboardingAndBirthday and from the birthday popup's dismissal, so the callback can
        // run again in the same activity.
        AdManager.getInstance().initialize(this, authPrefs, translatePrefs, this::handleAdMostPolicy);
    }

    private void handleAdMostPolicy(String policy) {
        // All steps share one try, so any exception stops the rest. If loading the masthead banner
        // throws, for example, the policy is not stored, no push token is registered and no
        // consent dialog appears.
        try {
            // Load Masthead banner after policy callback
            String mastheadPlacementId = ScreenIds.getInstance().getScreenId(ScreenIds.ScreenType.MASTHEAD.getType());
            AdManager.getInstance().loadBanner(AdMost.getInstance().getActivity(), mastheadPlacementId, "MASTHEAD");
            
            User user = authPrefs.getCurrentUser();
            user.setAdmostPolicyRequirement(policy);
            // Saving the user persists the policy, so later reads of the current user see it.
            authPrefs.updateUser(user);
            registerPushToken(tracker, policy);

            // Show GDPR dialog if needed
            if (!"None".equalsIgnoreCase(policy)) {
                showGdprDialog(1000);
            } else {
                tracker.setUserProperty("GpdrStatus", "true");
            }
        } catch (Exception ex) {
            // Ignore errors
        }
    }

    /**
     * Persists premium status and refreshes the analytics user properties at once. When
     * openPaymentPage is true, the welcome screen is pushed 250 ms later, and only if the given
     * activity is a MainActivity that is not finishing by then. Always returns true.
     */
    public static boolean handlePremiumPurchase(Activity activity, AnalyticsTracker analyticsTracker, AuthSharedPrefs authSharedPrefs, String purchaseType, boolean openPaymentPage) {
        authSharedPrefs.savePremiumStatus(true);

        User user = authSharedPrefs.getCurrentUser();
        authSharedPrefs.updateUserFirebaseProperties(user, analyticsTracker);

        if (openPaymentPage) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity instanceof MainActivity && !activity.isFinishing()) {
                        ((MainActivity) activity).pushFragment(WelcomePremiumFragment.newInstance());
                    }
                }
            }, 250);
        }
        return true;
    }

    public static AssistantFragment createAssistantFragment(AuthSharedPrefs authPrefs, boolean isRegister, boolean isDeeplink) {
        User user = authPrefs.getCurrentUser();
        AssistantFragment fragment;

        // Region "tr" gets AssistantRegisterFragment. A null user, a null region or any other
        // region falls back to AssistantDeeplinkFragment; both receive the same two flags.
        if (user != null && user.getRegion() != null && user.getRegion().equals("tr")) {
            fragment = AssistantRegisterFragment.newInstance(isRegister, isDeeplink);
        } else {
            fragment = AssistantDeeplinkFragment.newInstance(isRegister, isDeeplink);
        }
        return fragment;
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {
        // Show the back button while there is a back stack
        if (getSupportActionBar() != null && fragNavController != null) {
            // Skipped when there is no support action bar or before the controller exists.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment());
        }
    }

    @Override
    public void setSelectedTab(int index) {
        if (fragNavController == null)
            return;
        // The first call initializes the controller on that tab with no saved state; later calls
        // switch tabs. Deeplink routing calls it with indexes 3 and 2.
        if (fragNavController.getCurrentFrag() == null)
            fragNavController.initialize(index, null);
        else
            fragNavController.switchTab(index);
    }

    @Override
    public void showStatus(MessageType type, String message) {
        // Every message type is shown the same way, as a snackbar.
        showSnackbar(message);
    }

    @Override
    public void showSnackbar(String message) {
        // Anchored to the container; the duration value comes from AppUtils.checkWordCount applied
        // to the message.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), message, AppUtils.checkWordCount(message));
        snackbar.show();
    }

    /**
     * Each call reinstalls preferences, icons and a listener that forwards tab events to the
     * presenter. forceToDefault true returns before setPosition, so no tab moves and no deeplink
     * callback runs. With false, handleDeeplinkIntent is passed as the setPosition callback, which
     * is how onCreate routes the launching intent.
     */
    public void setupBottomBar(int position, boolean forceToDefault) {
        bottomBar.setPreferences(authPrefs, remoteConstantsPrefs);
        bottomBar.arrangeIcons();
        bottomBar.setOnTabChangeListener(new CustomBottomBar.TabChangeListener() {
            @Override
            public void onTabReselected(int index) {
                presenter.onTabReselected(index);
            }

            @Override
            public void onTabSelected(int index) {
                presenter.onTabSelected(index);
            }
        });

        if (forceToDefault) {
            return;
        }

        bottomBar.setPosition(position, () -> handleDeeplinkIntent());
    }

    /**
     * Every path calls requestAdMostPolicy exactly once. A null today-string skips the onboarding
     * and birthday checks entirely. Onboarding opens the intro, which finishes this activity. The
     * birthday-null dialog appears only when a non-empty birthday fails to parse; a null or empty
     * birthday shows nothing.
     */
    private void checkOnboardingAndBirthday() {
        User user = authPrefs.getCurrentUser();

        if (Day.getTodayString() == null) {
            requestAdMostPolicy();
            return;
        } else {

            if (user.isShowOnboarding()) {
                requestAdMostPolicy();
                openIntro();
            } else {
                String birthday = user.getBirthday();
                if (birthday != null && !birthday.isEmpty()) {
                    DateTime birthdayTime = Day.getDateTime(birthday);
                    DateTime now = new DateTime();
                    if (birthdayTime == null) {
                        showBirthdayNullDialog();
                    }
                    requestAdMostPolicy();
                } else {
                    requestAdMostPolicy();
                }
            }
        }

    }

    /**
     * Takes the first dash-separated field as the birth year, so a value starting "1990-" logs the
     * current year minus 1990. Only logs. A non-numeric first field makes parseInt throw
     * NumberFormatException, which is not caught here or in onCreate.
     */
    private void logUserAge() {
        Calendar calendar = Calendar.getInstance();
        User user = authPrefs.getCurrentUser();
        String birthday = user.getBirthday();
        if (birthday != null && !birthday.isEmpty()) {
            String[] split = birthday.split("-");
            int age = calendar.get(Calendar.YEAR) - Integer.parseInt(split[0]);
            Log.e("age => ", String.valueOf(age));
        }
    }

    private void handleDeeplinkIntent() {
        // Runs only when the launching intent carries a Deeplink under notification_json;
        // otherwise nothing happens.
        if (!(getIntent().getSerializableExtra("notification_json") instanceof Deeplink)) {
            return;
        }
        Deeplink deeplink = (Deeplink) getIntent().getSerializableExtra("notification_json");
        // True when the notification id is null or empty. A non-empty id routes by type; an empty
        // one routes by host.
        boolean deepLinkFlag = TextUtils.isEmpty(deeplink.getNotificationId());
        if (!deepLinkFlag) {
            // Campaign URLs open either in an external browser or in WebViewFragment, with the URL
            // and title passed under URL_KEY and TITLE_KEY.
            if (deeplink.getType() == Deeplink.Type.CAMPAIGN_URL) {
                if (deeplink.isOpenInExternalBrowser()) {
                    openExternalBrowser(deeplink.getData());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_KEY", deeplink.getData());
                    bundle.putString("TITLE_KEY", deeplink.getTitle());
                    pushFragment(WebViewFragment.newInstance(bundle));
                }
            } else {
                // Other notification types pick a tab from the intent and then start the review
                // flow. With a result of -1, setupBottomBar calls setPosition again with this
                // method as callback.
                selectedTab = setupBottomBarFromIntent(getIntent());
                setupBottomBar(selectedTab, selectedTab != -1);
                launchReviewFlow();
            }
        } else if (deeplink.getHost() != null) {
            // Only the forum and post hosts are handled; any other host does nothing.
            if (deeplink.getHost().equals(Deeplink.Type.FORUM.getValue())) {
                if (deeplink.getData() == null) {
                    // With no data, tab index 3 opens instead of a detail screen.
                    setSelectedTab(3);
                } else if (deeplink.getCommentId() == null) {
                    // The data must be a decimal integer, since Integer.parseInt throws
                    // NumberFormatException otherwise and nothing here catches it.
                    pushFragment(ForumDetailFragment.newInstance(Integer.parseInt(deeplink.getData()), 2131100689, null));
                } else {
                    // The comment id goes through Integer.valueOf and needs to be numeric as well.
                    pushFragment(ForumDetailFragment.newInstance(Integer.parseInt(deeplink.getData()), 2131100689, Integer.valueOf(deeplink.getCommentId())));

                }
            } else if (deeplink.getHost().equals(Deeplink.Type.PEPZINE.getValue())) {
                // With no data, tab index 2 opens. With a comment id, the detail gets body, data
                // and comment id; otherwise only a non-empty body opens it, and an empty body does
                // nothing.
                if (deeplink.getData() == null) {
                    setSelectedTab(2); // pepzine tab
                } else if (deeplink.getCommentId() != null) {
                    pushFragment(PepzinePostDetailFragment.newInstance(null, null, deeplink.getBody(), deeplink.getData(), deeplink.getCommentId()));
                } else if (!TextUtils.isEmpty(deeplink.getBody())) {
                    pushFragment(PepzinePostDetailFragment.newInstance(null, null, deeplink.getBody(), null, null));
                }
            }
        } else {
            // A deeplink with neither notification id nor host is routed by tab only.
            selectedTab = setupBottomBarFromIntent(getIntent());
            setupBottomBar(selectedTab, selectedTab != -1);
        }
    }

    public void showBanner() {
        Log.e("heyCheck", "show Banner");
        // Paid users get no change, so whatever state the banner is in stays. For others the three
        // views become visible, but no ad is placed; llBanner shows whatever onReady added, if
        // anything.
        if (authPrefs.getCurrentUser().isPaidUser()) {
            return;
        } else {
            clBanner.setVisibility(View.VISIBLE);
            llBanner.setVisibility(View.VISIBLE);
            imgCloseAds.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPaywall2() {
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFragments(int depth) {
        // Requires fragNavController to exist, since there is no null check.
        fragNavController.popFragments(depth);
    }

    @Override
    public void pushFragment(Fragment fragment) {
        try {
            // A fragment's own transaction options replace the defaults set in onCreate, including
            // allowStateLoss.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).getFragNavOptions() != null) {
                fragNavController.pushFragment(fragment, ((BaseFragment) fragment).getFragNavOptions());
            } else {
                fragNavController.pushFragment(fragment);
            }

            // This list must match the one in loadAdMostBanner's onReady, or a banner that loads
            // later could appear over a screen that keeps it hidden.
            if (fragment instanceof ForumDetailFragment || fragment instanceof PepzinePostDetailFragment || fragment instanceof CreateTopicFragment) {
                hideBanner();
            } else {
                showBanner();
                Log.e("heyCheck", "pushFragment show Banner");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBottomBar(boolean isVisible) {
        if (bottomBar == null) {
            return;
        }

        if (isVisible) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Returns 5 as a fallback until the presenter exists; after that the presenter decides.
     */
    @Override
    public int getNumberOfRootFragments() {
        if (presenter == null) {
            return 5;
        }
        return presenter.getTabCount();
    }

    /**
     * Paid users never get an AdMostView, so onPause, onResume and onDestroy skip it for them.
     */
    private void loadAdMostBanner() {
        if (authPrefs.getCurrentUser().isPaidUser()) {
            hideBanner();
            return;
        }
        adMostView = new AdMostView(this, "YOUR_ADMOST_ZONE_ID", 50, new AdMostViewListener() {
            @Override
            public void onReady(String name, int network, View view) {
                // Replaces any earlier ad view each time the ready callback fires.
                llBanner.removeAllViews();
                llBanner.addView(view);

                // If the current fragment does not allow the banner, keep it hidden
                if (fragNavController.getCurrentFrag() instanceof ForumDetailFragment ||
                        fragNavController.getCurrentFrag() instanceof PepzinePostDetailFragment ||
                        fragNavController.getCurrentFrag() instanceof CreateTopicFragment) {
                    return;
                }
                llBanner.setVisibility(View.VISIBLE);
                clBanner.setVisibility(View.VISIBLE);
                imgCloseAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(int error) {
                // On failure every banner view is hidden and the container padding reset.
                hideBanner();
            }

            @Override
            public void onClick(String s) {

            }
        }, null);
        adMostView.load();
    }

    /**
     * Returns early without a fragment manager or when the dialog was already shown. Both buttons
     * store the choice on the user, mirror it in the GpdrStatus property and close the dialog
     * through clearDialogFragment; a plain dismiss records nothing.
     */
    private void showGdprDialog(int delayMs) {
        if (getSupportFragmentManager() != null) {
            if (authPrefs.isGDPRDialogShown()) {
                // GDPR dialog is already shown
                return;
            }
        } else {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Marked as shown before the dialog is built, so a failure while building or
                    // showing it still counts as shown and the dialog is never offered again.
                    authPrefs.setGDPRDialogShown();

                    CustomBottomDialog gdprDialog = CustomBottomDialog.newInstance();
                    CustomBottomDialog finalGdprDialog = gdprDialog;
                    gdprDialog.setDependencies(translatePrefs, new CustomBottomDialog.BottomDialogListener() {
                        @Override
                        public void onNegative() {
                            User user = authPrefs.getCurrentUser();
                            user.setGDPRAccepted(false);
                            authPrefs.updateUser(user);
                            tracker.setUserProperty("GpdrStatus", "false");
                            if (fragNavController != null) {
                                fragNavController.clearDialogFragment();
                            }
                        }

                        @Override
                        public void onPositive() {
                            User user = authPrefs.getCurrentUser();
                            user.setGDPRAccepted(true);
                            authPrefs.updateUser(user);
                            tracker.setUserProperty("GpdrStatus", "true");
                            if (fragNavController != null) {
                                fragNavController.clearDialogFragment();
                            }
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });

                    // If the controller is missing at this point nothing appears, yet the shown
                    // flag stays set.
                    if (fragNavController != null) {
                        fragNavController.showDialogFragment(finalGdprDialog); // show as modal
                    }

                } catch (Exception e) {
                }
            }
        }, delayMs);
    }

    private void updateUserOnServer() {
        // Fire-and-forget: a successful response with data replaces the stored user with the
        // server's copy. Failures and responses without data leave prefs unchanged.
        talmeriaNewDataSource.postUser(registrationParams).enqueue(new Callback<ResponseModel<User>>() {
            @Override
            public void onResponse(Call<ResponseModel<User>> call, Response<ResponseModel<User>> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    authPrefs.updateUser(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel<User>> call, Throwable t) {
            }
        });
    }

    /**
     * When AppUtils' device check is true, a background thread takes the token from
     * LegacyHelper.getEmptyString and always attempts the advertising id lookup, whatever the
     * policy. Otherwise the token comes from FirebaseMessaging, and a failed token task registers
     * nothing.
     */
    private void registerPushToken(AnalyticsTracker analyticsTracker, String admostPolicy) {
        if (AppUtils.isHuaweiDevice()) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        String token = LegacyHelper.getEmptyString(MainActivity.this);
                        String msg = "" + token;

                        // Both callbacks register, with or without the id, so the device is
                        // registered either way once the lookup completes.
                        runDeviceIdTask(new AdvertisingIdCallback() {
                            @Override
                            public void onAdvertisingIdReceived(String id) {
                                registerDevice(token, null, id);
                            }

                            @Override
                            public void onAdvertisingIdUnavailable() {
                                // Proceeds without setting "idfa"
                                registerDevice(token, null, null);
                            }
                        });
                    } catch (Exception e) {
                        Log.e("heyTokenHuawei", "getToken() failure: " + e.getMessage());
                    }
                }
            }.start();
        } else {
            OnCompleteListener<String> onCompleteListener = new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        Log.e("heyTokennn", token);

                        // Any policy other than "None", case-insensitive, registers without an
                        // advertising id; only "None" triggers the id lookup.
                        if (!("None".equalsIgnoreCase(admostPolicy))) {
                            registerDevice(token, null, null);
                        } else {
                            runDeviceIdTask(new AdvertisingIdCallback() {
                                @Override
                                public void onAdvertisingIdReceived(String id) {
                                    registerDevice(token, null, id);
                                }

                                @Override
                                public void onAdvertisingIdUnavailable() {
                                    // Proceeds without setting "idfa"
                                    registerDevice(token, null, null);
                                }
                            });
                        }
                    }
                }
            };
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(onCompleteListener);
        }
    }

    /**
     * Picks the advertising-id task matching the same device check and runs it; the callback
     * receives either an id or an unavailable notice.
     */
    private void runDeviceIdTask(AdvertisingIdCallback callback) {
        (AppUtils.isHuaweiDevice()
                ? new HuaweiAdvertisingIdTask(this, callback)
                : new AdvertisingIdTask(this, callback)).execute(new Void[0]);
    }

    public void setTranslationListener(OnTranslationChanged listener) {
        this.translationListener = listener;
    }

    /**
     * Figures out which tab to select and returns the new position
     */
    private int setupBottomBarFromIntent(Intent intent) {
        // Preferences are applied only when the bar is bound. The cast needs the extra to be a
        // Deeplink or absent; when it is absent, null is passed on.
        if (bottomBar != null) {
            bottomBar.setPreferences(authPrefs, remoteConstantsPrefs);
        }
        return arrangeBottomBarForDeeplink((Deeplink) intent.getSerializableExtra("notification_json"));
    }

    private int arrangeBottomBarForDeeplink(Deeplink deeplink) {
        // Stays -1 unless both the bar and the controller exist; otherwise the bar decides from
        // the deeplink and controller.
        int position = -1;
        if (bottomBar != null && fragNavController != null) {
            position = bottomBar.arrangeBottomBar(fragNavController, deeplink);
        }
        return position;
    }

    /**
     * Order matters here. The layout is set before ButterKnife binds the views. The presenter is
     * built before the fragment controller because getRootFragment(int) delegates to it. notificationsEnabled is
     * read before updateNotificationAlertCounter uses it. checkOnboardingAndBirthday may call
     * openIntro and finish the activity, but the calls after it still run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Initialized before views are bound, using whatever prefs and tracker the fields hold at
        // this point.
        PaywallManager.getInstance().initialize(this, getApplicationContext(), tracker, authPrefs, translatePrefs);

        // Asynchronously links the Firebase app instance id to the Adapty profile; both outcomes
        // are only logged, and start-up does not wait for it.
        FirebaseAnalytics.getInstance(this).getAppInstanceId()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String instanceId) {
                        Log.e("c", "updated");
                        Adapty.updateProfile(
                                new AdaptyProfileParameters.Builder().withFirebaseAppInstanceId(instanceId).build(),
                                new ErrorCallback() {
                                    @Override
                                    public void onResult(AdaptyError adaptyError) {
                                        if (adaptyError != null) {
                                            Log.e("Hey Adapty", "error" + adaptyError.getAdaptyErrorCode());
                                        } else {
                                            Log.e("Hey Adapty", "error null");
                                        }
                                    }
                                }
                        );
                    }
                });

        ButterKnife.bind(this);
        AppInitializer.getInstance(this).initializeComponent(RiveInitializer.class);

        // Written by startMainActivity; a missing extra defaults to false.
        isRegister = getIntent().getBooleanExtra("EXTRA_IS_REGISTER", false);
        isDeeplink = getIntent().getBooleanExtra("IS_DEEPLINK", false);

        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();

        presenter = new MainActivityPresenterImpl(this, authPrefs, remoteConstantsPrefs, isDeeplink, isRegister);
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.container);
        // The root listener is attached right after construction, before any tab is initialized,
        // so getRootFragment is available when the first tab is built.
        fragNavController.setRootFragmentListener(this);

        FragNavTransactionOptions.Builder fragNavOptions = new FragNavTransactionOptions.Builder();
        // allowStateLoss lets transactions commit after onSaveInstanceState, for example delayed
        // pushes from Handlers, without an IllegalStateException, at the cost of that transaction
        // possibly not being restored.
        fragNavOptions.allowStateLoss(true);
        fragNavController.setDefaultTransactionOptions(fragNavOptions.build());
        fragNavController.setTransactionListener(this);

        setTranslationListener(this);

        logUserAge();
        updateUserGlobalFlag();
        updatePremiumFlag();
        // Always starts on tab 0 via setupBottomBar(0, false), whose setPosition callback then
        // processes any deeplink.
        resetToFirstTab(getIntent());
        loadAdMostBanner();
        checkOnboardingAndBirthday();
        updateNotificationAlertCounter();
        handleRegisterFlag(isRegister);
    }

    private void resetToFirstTab(Intent intent) {
        selectedTab = 0;
        setupBottomBar(selectedTab, false);
    }


    /**
     * ANDROID_ID is read on every call. The device type is "4" when AppUtils' device check is true
     * and "1" otherwise, and callers here always pass null as the second id. The outcome is only
     * logged, with no retry.
     */
    private void registerDevice(String token, String onesignalUserId, String idfa) {

        String ANDROID_ID = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        final String deviceType;
        if (AppUtils.isHuaweiDevice()) {
            deviceType = "4";
        } else {
            deviceType = "1";
        }

        talmeriaNewDataSource.registerDevice(ANDROID_ID, token, deviceType, onesignalUserId, idfa).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                Logger.log(String.format(Locale.ENGLISH,
                        "registerDevice success: onesignalUserId: %s , token: %s , deviceType: %s , ANDROID_ID: %s , IDFA: %s",
                        onesignalUserId, token, deviceType, ANDROID_ID, idfa)
                );
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                Logger.log(String.format(Locale.ENGLISH,
                        "registerDevice failure: onesignalUserId: %s , token: %s , deviceType: %s , ANDROID_ID: %s, IDFA: %s",
                        onesignalUserId, token, deviceType, ANDROID_ID, idfa)
                );
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment;
        // Offers the key to each BaseFragment attached to the manager, in list order; the first
        // one returning true consumes it, otherwise default handling runs.
        for (Fragment fields : getSupportFragmentManager().getFragments()) {
            if (fields instanceof BaseFragment) {
                fragment = fields;
                if (fragment != null) {
                    if (((BaseFragment) fragment).handleKeyEvent(keyCode, event)) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For non-paid users the banner is re-shown before any branch runs. An intercepting fragment
     * gets first claim on back. A PremiumIAPFragment is handled specially while the first-open
     * count is below 2. When isRootFragment() is true, back on tab 0 falls through to the system; on any other
     * tab it jumps to the ASSISTANT tab. Exceptions are swallowed, so a failure consumes the press
     * silently.
     */
    @Override
    public void onBackPressed() {
        try {
            hideLoading();
            if (fragNavController == null)
                return;
            Fragment fragment = fragNavController.getCurrentFrag();
            if (!authPrefs.getCurrentUser().isPaidUser()) {
                showBanner();
                Log.e("heyCheck", "onBackPressed show Banner");
            }
            // Handle interception first
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isInterceptingBack()) {
                ((BaseFragment) fragment).onBackPressedSafe();
                return;
            }

            // With a first-open count of 0 or 1, back on the premium screen simply pops it and
            // skips the root and tab logic; from 2 on the normal rules apply.
            if (fragment instanceof PremiumIAPFragment && authPrefs.getFirstOpenCount() < 2) {
                fragNavController.popFragment();
                return;
            }
            if (fragNavController.isRootFragment()) {
                if (bottomBar.getActiveTab() == 0) {
                    super.onBackPressed();
                } else {
                    bottomBar.setPosition(MainTab.ASSISTANT.getIndex());
                }
            } else {
                // Restores the bar if a pushed screen hid it, then pops.
                if (!bottomBar.isShown()) {
                    bottomBar.setVisibility(View.VISIBLE);
                }
                fragNavController.popFragment();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Paywall visibility follows isAuth before the result is forwarded to each BaseFragment
        // attached to the manager.
        presenter.setPaywallVisible(authPrefs.isAuth());
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy, and AdManager's banners after it.
        if (adMostView != null) {
            adMostView.destroy();
        }
        super.onDestroy();
        AdManager.getInstance().destroyBanners();
    }

    @Override
    protected void onPause() {
        // The ad view is paused before the activity itself pauses.
        if (adMostView != null) {
            adMostView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The ad view is resumed before super.onResume.
        if (adMostView != null) {
            adMostView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the controller's tab stacks to the same bundle after the framework state.
        if (fragNavController != null) {
            fragNavController.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so notifications are cleared on every
        // return to this screen.
        cancelNotifications();
    }

    private void cancelNotifications() {
        // Only on API 23 and above, where it cancels every notification this app has posted;
        // earlier versions keep them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nMgr != null) {
                nMgr.cancelAll();
            }
        }
    }

    private void updateNotificationAlertCounter() {
        // Counts consecutive launches with notifications disabled, using the value read in
        // onCreate: a counter of 2 becomes 3 on the next disabled launch. Enabling notifications
        // or opting out of the alert resets it to 0.
        if (authPrefs.getNotificationAlertDontShow()) {
            authPrefs.setNotificationAlertCounter(0);
            return;
        }
        if (notificationsEnabled) {
            authPrefs.setNotificationAlertCounter(0);
        } else {
            int currentCounter = authPrefs.getNotificationAlertCounter();
            authPrefs.setNotificationAlertCounter(currentCounter + 1);
        }
    }

}
