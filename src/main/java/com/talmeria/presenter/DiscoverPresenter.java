package com.talmeria.presenter;

import com.talmeria.mvp.MainPresenterImpl;

/**
 * Presenter of a Discover page. The page's button navigates straight from the fragment, so it
 * holds no view.
 */
public class DiscoverPresenter extends MainPresenterImpl<Object> {
    public DiscoverPresenter() {
        super(null);
    }
}
