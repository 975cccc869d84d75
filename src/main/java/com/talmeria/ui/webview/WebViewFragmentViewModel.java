/*
 * Opens a URL passed in a Bundle inside a WebView and shows a title in the toolbar. init reads the
 * URL and title, puts the title in the toolbar, configures the WebView and then loads the URL.
 */
package com.talmeria.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.talmeria.R;

public class WebViewFragmentViewModel extends ViewModel {
    public static final String URL_KEY = "URL_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";
    private String mUrl;
    private String mTitle;

    @SuppressLint("SetJavaScriptEnabled")
    private void arrangeWebView(WebView webView) {
        if (webView.getSettings() == null)
            return;
        webView.getSettings().setJavaScriptEnabled(true);
        // Uses cached resources whenever they exist, even if they are expired, and goes to the
        // network only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load each navigated link itself, inside this
                // same view.
                return false;
            }
        });
    }

    public void init(Bundle arg, WebView webView, Toolbar toolbar) {
        if (webView == null)
            return;
        if (arg == null)
            return;
        // A missing or empty URL stops init before the toolbar or WebView is touched.
        if (arg.getString(WebViewFragmentViewModel.URL_KEY, "").isEmpty())
            return;
        mUrl = arg.getString(WebViewFragmentViewModel.URL_KEY);
        // When no title is supplied, the URL is shown as the title.
        mTitle = arg.getString(WebViewFragmentViewModel.TITLE_KEY, mUrl);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            ((TextView) toolbar.findViewById(R.id.webViewTitle)).setText(mTitle);
        }
        arrangeWebView(webView);
        webView.loadUrl(mUrl);
    }
}
