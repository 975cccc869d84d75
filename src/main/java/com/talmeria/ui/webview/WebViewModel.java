/*
 * Turns fragment arguments into a loaded web page. It reads an address and an optional title,
 * writes the title into the toolbar's title view, configures the web view and loads the address.
 * The title and url fields hold the values from the last call that got past the guard.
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

public class WebViewModel extends ViewModel {

    private String title;
    private String url;

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        if (webView.getSettings() == null) {
            return;
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired and goes to the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest info) {
                // let WebView handle the url
                return false;
            }
        });
    }

    public void loadPageFromArguments(Bundle arguments, WebView webView, Toolbar toolbar) {
        // Reading with a default of "" means a missing key and an empty value both stop here, so
        // loadUrl is never reached without an address.
        if (webView == null || arguments == null || arguments.getString("URL_KEY", "").isEmpty()) {
            return;
        }

        url = arguments.getString("URL_KEY");
        title = arguments.getString("TITLE_KEY", url);

        if (toolbar != null) {
            // Clearing the navigation icon leaves the title view as the toolbar's visible content.
            toolbar.setNavigationIcon(null);
            TextView titleTextView = toolbar.findViewById(R.id.tv_webview_toolbar_title);
            titleTextView.setText(title);
        }
        // Settings and the client are applied before loadUrl so the first load already uses them.
        configureWebView(webView);
        webView.loadUrl(url);
    }
}
