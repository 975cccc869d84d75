package com.talmeria.ui;

import androidx.databinding.ViewDataBinding;

import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.talmeria.ui.widgets.ViewUtils;

/**
 * Base of the Pepland screens: their layouts are bound with ButterKnife (BaseFragment inflates a
 * layout without data binding as it is), and P names the presenter type of the screen.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment<ViewDataBinding> {

    /**
     * FragNav's kind of transaction: 0 push, 1 pop, 2 replace.
     */
    private int transactionType;

    /**
     * Run once the views are bound: sets up the screen's toolbar.
     */
    public void initViews() {
        setupToolbar();
    }

    /**
     * Run from onCreate for a screen that is pushed over another: it keeps its instance.
     */
    public void initFragment() {
        setRetainState(false);
    }

    /**
     * Colours the toolbar, when the screen's layout has one.
     */
    public void changeToolbarColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * Closes the soft keyboard before another screen is shown or a tab is switched.
     */
    public void prepareForNavigation() {
        if (getView() != null) {
            ViewUtils.hideKeyboard(getView());
        }
    }

    /**
     * With 1, this screen comes back with the pop animations when it is pushed again.
     */
    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public FragNavTransactionOptions getFragNavOptions() {
        return transactionType == 1 ? popTransitions : super.getFragNavOptions();
    }
}
