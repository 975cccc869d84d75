/*
 * Full-screen loading dialog with a Lottie animation and a line of text. The static instance and
 * isShowing are shared with BaseActivity: they are set when the view is created and cleared in
 * onDestroy. newInstance returns null while isShowing is true, and hideLoading dismisses the
 * dialog through getInstance. The message travels in the MESSAGE argument, so a recreated view
 * shows the latest text.
 */
package com.talmeria.ui;

import com.talmeria.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingScreenDialogFragment extends BaseDialogFragment {

    private Unbinder unbinder;
    /**
     * Backs the overridden isCancelable; it changes only through setCancelable.
     */
    private boolean cancelable = false;
    /**
     * Static, so one flag is shared by every instance; BaseActivity reads it through isShowing().
     */
    public static boolean isShowing = false;
    private String message = "";
    @BindView(R.id.animationView)
    LottieAnimationView animationView;

    private static LoadingScreenDialogFragment instance;
    private DismissListener dismissListener;

    @BindView(R.id.tvLoading)
    AppCompatTextView tvLoading;

    public static LoadingScreenDialogFragment getInstance() {
        return instance;
    }

    public static boolean isShowing() {
        return isShowing;
    }

    /**
     * Returns null while a dialog is marked as showing, so callers must check the result. A null
     * or empty message adds no MESSAGE key, and the dialog then shows no text.
     */
    public static LoadingScreenDialogFragment newInstance(String message) {
        if (isShowing) {
            return null;
        }
        Bundle args = new Bundle();
        if (message != null && !message.isEmpty())
            args.putString("MESSAGE", message);
        LoadingScreenDialogFragment fragment = new LoadingScreenDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Transparent_NoTitleBar_Fullscreen);
        return fragment;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Marks the dialog as showing only once its view is created. ButterKnife must bind before
     * tvLoading is used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        isShowing = true;
        View view = inflater.inflate(R.layout.fragment_loading_dialog, container, false);
        Bundle bundle = getArguments();
        // Falls back to the current message (initially "") when there are no arguments or no
        // MESSAGE key.
        message = bundle != null ? getArguments().getString("MESSAGE", message) : message;
        setUnbinder(ButterKnife.bind(this, view));
        tvLoading.setText(message);
        return view;
    }

    /**
     * Clears the shared state so the next newInstance call can create a dialog again.
     */
    @Override
    public void onDestroy() {
        instance = null;
        isShowing = false;
        if (dismissListener != null) dismissListener.onDismissed();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Writes the text into the arguments as well as the view, so a recreated view shows it. It
     * also works before the view exists, while tvLoading is still null.
     */
    public void setMessage(String message) {
        this.message = message;
        Bundle args = getArguments();
        if (args != null) args.putString("MESSAGE", message);
        if (tvLoading != null) tvLoading.setText(message);
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Keeps the framework flag and the cancelable field in step, since isCancelable is overridden
     * to read the field.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    /**
     * Same as BaseDialogFragment.show, but catches any exception rather than only
     * IllegalStateException.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction tr = manager.beginTransaction();
            tr.add(this, tag);
            tr.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DismissListener {
        void onDismissed();
    }

}
