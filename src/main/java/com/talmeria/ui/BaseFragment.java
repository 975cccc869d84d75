/*
 * Base for the app's fragments, combining Dagger-injected prefs and a tracker with a data-bound
 * layout whose lan variable receives the translations. When the host is a BaseActivity, it shows
 * the fragment's loading dialogs, alerts and snackbars. When the host implements FragmentListener,
 * it receives tab, bottom bar and push requests. BaseActivity sends keyboard visibility to the
 * visible fragment through onLockChanged. Subclasses supply getLayoutId and override the empty
 * hooks they need.
 */
package com.talmeria.ui;

import com.talmeria.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.Unbinder;

import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.BR;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Event;
import com.talmeria.helpers.AnalyticsTracker;
import com.talmeria.mvp.MvpView;
import com.talmeria.ui.main.MainActivity;

import dagger.android.support.DaggerFragment;

/**
 * Base for data-bound fragments. The root view is inflated once and reused when the view is
 * recreated, until the fragment detaches from its activity. A view with id toolbar becomes the action bar, with a back arrow wired to
 * onBackPressedSafe().
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends DaggerFragment implements MvpView {

    /**
     * Set in onAttach only when the host implements FragmentListener; otherwise it stays null, and
     * the notify methods skip the call.
     */
    FragmentListener fragmentListener;
    /**
     * ButterKnife binding passed in through setUnbinder and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Public injected fields, filled by BaseFragment_MembersInjector.
     */
    public TranslateSharedPref translatePrefs;
    public AuthSharedPrefs authPrefs;
    public AnalyticsTracker tracker;
    /**
     * binding and binding2 are set together in onCreateView to the same object.
     */
    public DB binding;
    public DB binding2;
    /**
     * Kept across onDestroyView and the next onCreateView; cleared only in onDetach.
     */
    View rootView;
    /**
     * Set by setRetainState. When true, setupToolbar adds no back arrow, and notifyRetainState
     * passes it on as the bottom bar visibility.
     */
    boolean retainInstance;
    Toolbar toolbar;
    /**
     * Slide transitions: enter from the right and exit to the left going forward, reversed slides
     * on pop. allowStateLoss lets the transactions commit after state is saved.
     */
    public static final FragNavTransactionOptions defaultTransitions = new FragNavTransactionOptions.Builder()
            .allowStateLoss(true)
            .customAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .build();
    /**
     * Only an enter and an exit animation, with no pop pair.
     */
    public static final FragNavTransactionOptions popTransitions = new FragNavTransactionOptions.Builder()
            .allowStateLoss(true)
            .customAnimations(R.anim.pop_enter, R.anim.pop_exit)
            .build();

    /**
     * Layout resource that onCreateView inflates, first with data binding and, if that yields no
     * binding, as a plain layout.
     */
    public abstract int getLayoutId();

    /**
     * Hook receiving the keyboard visibility flag from BaseActivity, true while the keyboard is
     * open. onBackPressedSafe also calls it with false before going back.
     */
    public void onLockChanged(boolean isLocked) {

    }

    /**
     * Null here means no custom transaction options.
     */
    public FragNavTransactionOptions getFragNavOptions() {
        return null;
    }

    /**
     * Returns the fragment itself as the lifecycle owner, not its view lifecycle.
     */
    public LifecycleOwner getViewLifecycle() {
        return this;
    }

    public boolean isRetainInstance() {
        return retainInstance;
    }

    /**
     * Overriding this to return true makes onBackPressedSafe, and so the toolbar back arrow, do
     * nothing.
     */
    public boolean isInterceptingBack() {
        return false;
    }

    /**
     * Hook for key events; false means the event was not handled.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Requires the fragment to be attached. Any exception, including one from a missing activity,
     * is swallowed.
     */
    public void onBackPressedSafe() {
        try{
            if (isAdded() && !isInterceptingBack()) {
                onLockChanged(false);
                getBaseActivity().onBackPressed();
            }
        }catch (Exception e){
        }

    }

    /**
     * Shows the cancelable loading dialog through the host activity; the error-level log entry is
     * written on every call.
     */
    @Override
    public void showMessage(String message) {
        Log.e("checkShowProgress","showProgress");
        if (getBaseActivity() != null) {
            getBaseActivity().showLoadingDialog(message, true);
        }
    }

    @Override
    public void showDialog(String title, String message) {
        if (isAdded()) {
            getBaseActivity().showDialog(title, message);
        }
    }

    /**
     * The message type is ignored; every status becomes a plain snackbar on the activity's
     * container view.
     */
    @Override
    public void showStatus(MvpView.MessageType type, String message) {
        showActivitySnackbar(message);
    }

    /**
     * The message type is ignored here too.
     */
    public void showSnackbarWithLines(MvpView.MessageType type, String message, int maxLines) {
        showActivitySnackbarWithLines(message, maxLines);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentListener) {
            fragmentListener = ((FragmentListener) context);
        }
    }

    /**
     * Dropping rootView here forces a fresh inflation the next time this instance creates its
     * view.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        rootView = null;
    }

    /**
     * The field takes the argument, while the framework retain flag is set to true in both cases.
     */
    public void setRetainState(boolean retainState) {
        retainInstance = retainState;
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Final, so every subclass gets the reuse logic. Example: a fragment is replaced and later
     * popped back, so onCreateView runs again on the same instance. rootView is still set, so the
     * same view and binding are returned. The toolbar lookup, toolbar setup and white status bar
     * run on every call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        if (rootView == null) {
            binding2 = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding = binding2;
            if (binding2 != null) {
                // Binds the translation map to the layout variable lan; translatePrefs must
                // already be injected.
                binding2.setVariable(BR.lan, translatePrefs.getTranslations());
                rootView = binding2.getRoot();
            } else {
                // A layout without data binding (the screens bound with ButterKnife) is used as it is.
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
        }
        toolbar = rootView.findViewById(R.id.toolbar);
        setupToolbar();
        setStatusBarColor(R.color.white);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Releases the ButterKnife views before the view is torn down; the data binding and rootView
     * are kept.
     */
    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Reports the screen to the tracker under getScreenName(), which is the simple class name
     * unless overridden; an override returning null skips the report.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getScreenName() != null) {
            tracker.setCurrentScreen(getActivity(), getScreenName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs from onCreateView and requires the host to be a BaseActivity, since getBaseActivity()
     * is dereferenced here.
     */
    public void setupToolbar() {
        if (toolbar != null) {
            setHasOptionsMenu(true);
            getBaseActivity().setSupportActionBar(toolbar);
            if (!isRetainInstance()) {
                final Drawable upArrow = ContextCompat.getDrawable(getContext(),
                        R.drawable.back_arrow);
                try {
                    // Tints the arrow black; if this throws, the arrow is set untinted.
                    upArrow.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP));
                } catch (Exception ignored) {
                }
                toolbar.setNavigationIcon(upArrow);
                toolbar.setNavigationOnClickListener(this::onNavigationClick);
            }
        }
    }

    /**
     * color is a color resource id, resolved through getResources(). Nothing happens when the
     * toolbar has no navigation icon.
     */
    public void setNavIconColor(int color) {
        if (toolbar.getNavigationIcon() == null)
            return;
        DrawableCompat.setTint(toolbar.getNavigationIcon(),
                getResources().getColor(color));
    }

    /**
     * Takes a color value, not a resource id, unlike setNavIconColor; needs a toolbar in the
     * layout.
     */
    public void setToolbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Also takes a color value and needs a toolbar in the layout.
     */
    public void setTitleColor(int color) {
        toolbar.setTitleTextColor(color);
    }

    /**
     * color is a resource id, and 0 falls back to white. Example: on API 23 and up,
     * setStatusBarColor(0) sets R.color.white with the light status bar flag, which gives dark
     * status bar icons. Below API 23, every call sets white. Nothing happens while the fragment is
     * not added.
     */
    public void setStatusBarColor(int color) {
        if (getActivity() != null && isAdded()) {
            if (Build.VERSION.SDK_INT >= 23) {
                getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (color == 0) {
                    getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                } else {
                    getActivity().getWindow().setStatusBarColor(getResources().getColor(color));
                }
            } else {
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Asks the host to pop fragments, passing tabIndex as the depth.
     */
    public void onPageIndexChanged(int tabIndex) {
        fragmentListener.popFragments(tabIndex);
    }

    /**
     * Selects the tab first, then asks the host to refresh.
     */
    public void notifyPageChanged(int tabIndex) {
        if (fragmentListener != null) {
            fragmentListener.setSelectedTab(tabIndex);
            fragmentListener.onRefresh();
        }
    }

    public void notifyRetainState() {
        if (fragmentListener != null) {
            fragmentListener.setBottomBarVisible(isRetainInstance());
        }
    }

    public void notifyNavigationChanged(boolean enabled) {
        if (fragmentListener != null) {
            fragmentListener.showBottomBar(enabled);
        }
    }

    public void notifyFragmentAdded(BaseFragment fragment) {
        if (fragmentListener != null) {
            fragmentListener.pushFragment(fragment);
        }
    }

    /**
     * Null when the host is not a BaseActivity, including when the fragment is not attached.
     */
    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity());
        }
        return null;
    }

    /**
     * Assumes the host is MainActivity; the cast fails with any other activity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public String getTranslation(String key) {
        return translatePrefs.getString(key);
    }

    /**
     * Defaults to the simple class name, which onViewCreated uses for analytics.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    private void showActivitySnackbar(String message) {
        if (getBaseActivity() != null)
            getBaseActivity().showSnackbar(message);
    }

    private void showActivitySnackbarWithLines(String message, int maxLines) {
        getBaseActivity().showSnackbarWithLines(message, maxLines);
    }

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
    }

    private void onNavigationClick(View view) {
        onBackPressedSafe();
    }

    /**
     * Hides the dialog only while attached to a BaseActivity that is not finishing.
     */
    @Override
    public void hideLoading() {
        if(isAdded() && getBaseActivity()!=null  && !getBaseActivity().isFinishing())
            getBaseActivity().hideLoading();
    }

    public void onEvent(Event event) {

    }

    public void onRefresh() {

    }

    /**
     * Implemented by the host activity to receive tab and fragment-stack requests; onAttach picks
     * it up from the context.
     */
    public interface FragmentListener {

        void popFragments(int depth);

        void setSelectedTab(int tabIndex);

        void onRefresh();

        void showBottomBar(boolean enabled);

        void setBottomBarVisible(boolean isRetainState);

        void pushFragment(Fragment fragment);

        void clearStack();
    }

}
