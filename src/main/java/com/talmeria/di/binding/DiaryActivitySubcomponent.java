/*
 * Declares a members injector for DiaryActivity; its Factory builds one per activity.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.diary.DiaryActivity;

import dagger.android.AndroidInjector;

public interface DiaryActivitySubcomponent extends AndroidInjector<DiaryActivity> {

    interface Factory extends AndroidInjector.Factory<DiaryActivity> {

    }

}
