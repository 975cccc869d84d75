package com.talmeria.mvp;

/**
 * Base of the screens' presenters: holds the view it reports to. The lifecycle hooks do nothing
 * here; presenters override the ones they need.
 */
public abstract class MainPresenterImpl<V extends MvpView> {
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
