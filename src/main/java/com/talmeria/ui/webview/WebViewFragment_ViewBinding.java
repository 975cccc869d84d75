/*
 * Connects WebViewFragment's webView and toolbar fields to views found in a given view tree and
 * routes clicks on the close button to onCloseClicked. The constructor sets all of this up, and
 * unbind undoes it once.
 */
package com.talmeria.ui.webview;

import com.talmeria.R;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    private View closeView;

    public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each findRequired lookup stops with an exception if the id is absent from source; the
        // quoted text names the member it was meant for.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        closeView = view;
        // The listener captures target, so it keeps the fragment reachable until unbind clears it
        // below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewFragment target = this.target;
        // target serves as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.toolbar = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
