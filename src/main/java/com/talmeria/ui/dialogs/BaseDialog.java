/*
 * Base for full-layout dialog fragments. onCreateView inflates the subclass layout, binds
 * ButterKnife fields and runs a fixed hook sequence: prepareState, initSelections, bindListeners,
 * populateViews, then a one-shot layout observer, and finally onViewReady. onLayoutReady runs
 * once, after the first global layout of the root view. The dialog window background is made
 * transparent so the layout's own shape shows.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.talmeria.ui.BaseActivity;
import com.talmeria.ui.BaseDialogFragment;

public abstract class BaseDialog extends BaseDialogFragment {

    private ViewGroup rootView;
    public BaseActivity host;
    public Context context;

    /**
     * The order is relied on by subclasses: state created in initSelections exists before
     * bindListeners wires callbacks and before populateViews fills views that may read it.
     */
    private void initDialog(){
        prepareState();
        initSelections();
        bindListeners();
        populateViews();
        observeLayout();
    }
    private void observeLayout(){
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so onLayoutReady runs once rather than after every
                // layout pass; post queues it to run after the current pass finishes.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        onLayoutReady();
                    }
                });
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields hold the same activity; the cast throws ClassCastException when the host
        // activity is not a BaseActivity.
        context = host = (BaseActivity) getActivity();
        // Inflated with no parent, so the root must be a ViewGroup or this cast fails.
        rootView = (ViewGroup) inflater.inflate(getLayoutResId(),null);
        ButterKnife.bind(this,rootView);
        initDialog();
        onViewReady();
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    public void onLayoutReady(){

    }

    public void onViewReady(){

    }

    /**
     * Does nothing while the activity is finishing; no tag is passed, so the fragment can't later
     * be found by tag.
     */
    public void showDialog(FragmentActivity activity){
        if(!activity.isFinishing()){
            show(activity.getSupportFragmentManager(),null);
        }
    }

    /**
     * Layout that onCreateView inflates as this dialog's root view.
     */
    public abstract int getLayoutResId();

    public void prepareState(){

    }

    public void initSelections(){

    }

    public void bindListeners(){

    }

    public void populateViews(){

    }
}
