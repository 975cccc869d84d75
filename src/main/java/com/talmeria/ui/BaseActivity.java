/*
 * Shared base for the app's activities. It keeps the screen in portrait, starts the PIN lock
 * screen on creation when the app lock is on and the activity is not exempt, and prefetches in-app
 * review info so launchReviewFlow can show the review prompt later. The injected fields are filled
 * during super.onCreate, so the lock checks run after that call. Between onStart and onStop a
 * keyboard visibility listener sends each change to the visible BaseFragment through
 * onLockChanged. Loading dialogs, alerts and snackbars are offered here so fragments can route
 * their messages through the activity.
 */
package com.talmeria.ui;

import com.talmeria.R;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.ui.diary.DiaryActivity;
import com.talmeria.ui.intro.IntroActivity;
import com.talmeria.ui.splash.SplashActivity;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Handle for the keyboard visibility listener registered in onStart; onStop calls unregister
     * on it.
     */
    Unregistrar lockListener;
    /**
     * translatePrefs, tracker and authPrefs are assigned by BaseActivity_MembersInjector, which
     * sits in the same package; this class never assigns them.
     */
    TranslateSharedPref translatePrefs;
    public AnalyticsTracker tracker;
    AuthSharedPrefs authPrefs;
    /**
     * Created only when the device check in requestInAppReview passes. reviewInfo stays null until
     * the asynchronous request succeeds, and launchReviewFlow does nothing while it is null.
     */
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;

    /**
     * Starts the asynchronous request for ReviewInfo; the result arrives in onReviewInfoReady. The
     * request is skipped when AppUtils.isHuaweiDevice() returns true.
     */
    private void requestInAppReview() {
        if (!AppUtils.isHuaweiDevice()) {
            reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow()
                    .addOnCompleteListener(this::onReviewInfoReady);
        }
    }

    public TranslateSharedPref getTranslatePrefs() {
        return translatePrefs;
    }

    /**
     * Walks the support fragment manager's list in order and returns the first visible fragment,
     * cast to BaseFragment. It returns null when no fragment is visible. notifyFragmentLock uses
     * it to pick the fragment to notify.
     */
    public BaseFragment getVisibleFragment() {
        FragmentManager fragmentManager = BaseActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return (BaseFragment) fragment;
            }
        }
        return null;
    }

    public boolean isLockEnabled() {
        return authPrefs.isAppLockEnabled();
    }

    /**
     * Intro, splash and diary screens never start the lock screen, even when the app lock is on.
     */
    public boolean isLockExempt() {
        return this instanceof IntroActivity || this instanceof SplashActivity || this instanceof DiaryActivity;
    }

    /**
     * Shows the message in the cancelable loading dialog rather than as a snackbar or alert.
     */
    public void showMessage(String message) {
        showLoadingDialog(message, true);
    }

    /**
     * Called from onCreate, onResume and onSaveInstanceState, so portrait is requested again at
     * each of those points.
     */
    public void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * newInstance returns null while a loading dialog is already showing, so a second call leaves
     * the first dialog in place with its own text. Nothing is shown once the activity is
     * finishing, and any exception thrown while showing is swallowed.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        LoadingScreenDialogFragment loading = LoadingScreenDialogFragment.newInstance(message);
        if (loading != null) {
            if (!isFinishing())
                try {
                    loading.setMessage(message);
                    loading.setCancelable(cancelable);
                    // Tag "loading"; hideLoading reaches the dialog through its static instance,
                    // not through this tag.
                    loading.show(getSupportFragmentManager(), "loading");
                } catch (Exception e) {
                }
        }
    }

    /**
     * Alert with a single OK button that only closes it; skipped when the activity is finishing.
     */
    public void showDialog(String title, String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            builder.setTitle(title);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }
    }

    /**
     * Needs a view with id container in the current layout; without one, nothing is shown. The
     * duration comes from AppUtils.checkWordCount(message).
     */
    public void showSnackbar(String message) {
        View container = findViewById(R.id.container);
        if (container != null) {
            Snackbar.make(findViewById(R.id.container), message, AppUtils.checkWordCount(message)).show();
        }
    }

    /**
     * Anchored on the container view, like showSnackbar, with the text view allowed up to five
     * lines; does nothing without a container view.
     */
    public void showSnackbarWithLines(String message, int maxlines) {
        View container = findViewById(R.id.container);
        if (container != null) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.container), message, Snackbar.LENGTH_LONG).setDuration(maxlines);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
            snackbar.show();
        }
    }

    /**
     * Stores ReviewInfo for a later launchReviewFlow call. On failure it only prints the stack
     * trace, leaving reviewInfo null.
     */
    private void onReviewInfoReady(Task<ReviewInfo> task) {
        if (task.isSuccessful())
            reviewInfo = task.getResult();
        else
            task.getException().printStackTrace();
    }

    /**
     * Shows the review prompt only if the prefetch succeeded. reviewManager is non-null whenever
     * reviewInfo is, because both are set behind the same device check. Failures are printed and
     * otherwise ignored.
     */
    public void launchReviewFlow() {
        if (!AppUtils.isHuaweiDevice()) {
            if (reviewInfo != null)
                reviewManager.launchReviewFlow(this, reviewInfo)
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                if (task.getException() != null)
                                    task.getException().printStackTrace();
                            }
                        });
        }
    }

    public List<Fragment> getFragments() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.getFragments();
    }

    /**
     * Dismisses the shared loading dialog through its static instance. dismissAllowingStateLoss
     * lets this run after onSaveInstanceState without throwing. Any exception is swallowed.
     */
    public void hideLoading() {
        try {
            if (LoadingScreenDialogFragment.isShowing()) {
                DialogFragment fragment = LoadingScreenDialogFragment.getInstance();
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 432 is the request code onCreate uses for the lock screen. RESULT_TOO_MANY_TRIES from it
     * logs out and restarts at the splash screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 432) {
            if (resultCode == EnterPinActivity.RESULT_TOO_MANY_TRIES) {
                authPrefs.logout();
                // finish() removes this activity before SplashActivity starts, so going back from
                // the splash screen does not return here.
                finish();
                startActivity(new Intent(this, SplashActivity.class));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            lockPortrait();
            // DaggerAppCompatActivity injects the fields during super.onCreate, so authPrefs and
            // translatePrefs can only be used after this line. shouldShowLock and createLockIntent
            // below depend on that.
            super.onCreate(savedInstanceState);
            ProgressDialog loading = new ProgressDialog(this);
            // Black window background behind the activity's content.
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black)));
            // Runs on every creation of a non-exempt activity, including recreation, while the app
            // lock is on.
            if (shouldShowLock()) {
                Intent lockIntent = createLockIntent();
                // Request code 432 is matched in onActivityResult.
                startActivityForResult(lockIntent, 432);
            }
            requestInAppReview();
        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Builds the intent for the PIN screen. Each extra key is one of EnterPinActivity's text
     * slots, and its value is the translated string for the given key. password_warning fills
     * three slots: set_pin, pinlock_title and pinlock_settitle.
     */
    public Intent createLockIntent() {
        Intent lockIntent = new Intent(this, EnterPinActivity.class);
        lockIntent.putExtra("pinlock_firsttry", getTranslation("password_not_match_first"));
        lockIntent.putExtra("pinlock_secondPin", getTranslation("password_enter_again"));
        lockIntent.putExtra("pinlock_secondtry", getTranslation("password_not_match_second"));
        lockIntent.putExtra("set_pin", getTranslation("password_warning"));
        lockIntent.putExtra("pinlock_fingerprint", getTranslation("touch_id_reason"));
        lockIntent.putExtra("pinlock_tryagain", getTranslation("dont_equal_current_password"));
        lockIntent.putExtra("too_many_pincode", getTranslation("password_not_match_third"));
        lockIntent.putExtra("pinlock_title", getTranslation("password_warning"));
        lockIntent.putExtra("pinlock_settitle", getTranslation("password_warning"));
        return lockIntent;
    }

    /**
     * Looks up a translated string by key; translatePrefs must already be injected.
     */
    private String getTranslation(String key) {
        return translatePrefs.getString(key);
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            lockPortrait();
        }catch (Exception e){
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        lockPortrait();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registered in onStart and released in onStop, so the listener only runs while the
            // activity is started.
            startLockListener();
        }catch (Exception e){
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            releaseLockListener();
        }catch (Exception e){
        }

    }

    private void releaseLockListener() {
        lockListener.unregister();
    }

    private void startLockListener() {
        // KeyboardVisibilityEvent reports true when the soft keyboard opens and false when it
        // closes; that flag is passed on as the locked state.
        lockListener = KeyboardVisibilityEvent.registerEventListener(this, locked -> notifyFragmentLock(locked)
        );
    }

    /**
     * Notifies only the first visible fragment; does nothing when no fragment is visible.
     */
    private void notifyFragmentLock(boolean isLocked) {
        BaseFragment fragment = getVisibleFragment();
        if (fragment != null) {
            fragment.onLockChanged(isLocked);
        }
    }

    /**
     * The lock screen is needed only for non-exempt activities and only while the app lock
     * preference is on.
     */
    public boolean shouldShowLock() {
        return !isLockExempt() && isLockEnabled();
    }
}
