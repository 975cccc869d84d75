/*
 * Declares a members injector for LogSymptomsFragment, with a Factory creating one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.assistant.LogSymptomsFragment;

import dagger.android.AndroidInjector;

public interface LogSymptomsFragmentSubcomponent extends AndroidInjector<LogSymptomsFragment> {

    interface Factory extends AndroidInjector.Factory<LogSymptomsFragment> {

    }

}
