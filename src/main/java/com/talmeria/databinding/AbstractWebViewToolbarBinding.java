/*
 * Abstract view binding for a screen with a toolbar and an embedded WebView, of which only the
 * WebView is exposed as a field.
 */
package com.talmeria.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class AbstractWebViewToolbarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Of the four views received, only webView is stored.
     */
    protected AbstractWebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView extraButton
        , TextView extraButtonText
        , Toolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public final WebView webView;
}
