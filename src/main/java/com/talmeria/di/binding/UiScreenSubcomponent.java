/*
 * Declares a members injector for BaseActivity, plus a Factory creating one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.BaseActivity;

import dagger.android.AndroidInjector;

public interface UiScreenSubcomponent extends AndroidInjector<BaseActivity> {

    interface Factory extends AndroidInjector.Factory<BaseActivity> {

    }

}
