/*
 * Declares a members injector for WebViewFragment; its Factory builds one per fragment.
 */
package com.talmeria.di.binding;

import com.talmeria.ui.webview.WebViewFragment;

import dagger.android.AndroidInjector;

public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

    interface Factory extends AndroidInjector.Factory<WebViewFragment> {

    }

}
