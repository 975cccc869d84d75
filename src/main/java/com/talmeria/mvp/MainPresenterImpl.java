package com.talmeria.mvp;

/**
 * Base for the screens' presenters: holds the view it drives, with empty lifecycle hooks that
 * presenters override.
 */
public abstract class MainPresenterImpl<V> {

    protected V view;

    public MainPresenterImpl(V view) {
        this.view = view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
