/*
 * Adds navigation roles on top of BaseFragment. On attach, the host is kept as a
 * FragmentNavigator, a Marker and a VisibilityListener, for each of those interfaces it
 * implements. openScreen and openScreenWithArgs pass screen ids to the navigator.
 */
package com.talmeria.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNavigationFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    FragmentNavigator navigator;
    public VisibilityListener visibilityListener;
    public Marker marker;

    /**
     * Requires a host implementing FragmentNavigator; navigator is null otherwise.
     */
    public void openScreen(int screen) {
        navigator.navigate(screen);
    }

    public void openScreenWithArgs(int screen, Bundle args){
        navigator.navigateWithArgs(screen, args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigator) {
            this.navigator = (FragmentNavigator) context;
        }
        if (context instanceof Marker) {
            this.marker = (Marker) context;
        }
        if (context instanceof VisibilityListener) {
            this.visibilityListener = (VisibilityListener) context;
        }
    }

    public interface Marker {

    }


    public interface VisibilityListener {

        void onLoginFinished(boolean visible, boolean animated);

    }
}
