package com.talmeria.base;

import com.talmeria.mvp.MainPresenterImpl;

/**
 * Presenter type of screens that do their own work, such as the Pepstore: it holds no view.
 */
public class BasePresenter extends MainPresenterImpl<Object> {
    public BasePresenter() {
        super(null);
    }
}
