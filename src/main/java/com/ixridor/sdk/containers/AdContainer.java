package com.ixridor.sdk.containers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixridor.sdk.network.mraid.properties.MraidProperty;
import com.ixridor.sdk.network.util.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.AdSdk;
import app.command.CommandFactory;
import app.loadstate.LoadWaitType;
import app.mraid.command.MraidCommand;
import app.mraid.listener.MraidListener;

/**
 * The web view that shows a creative and speaks MRAID with it. The page's mraid.js asks for a
 * command by loading "mraid://COMMAND?NAME=VALUE&...", which the command factory turns into an
 * MraidCommand run against this view; properties, errors and events go back to the page as
 * script. Other links the page opens go to the browser.
 */
public class AdContainer extends WebView {

    /**
     * The address mraid.js is loaded from; this view answers it with the asset of that name.
     */
    static final String MRAID_JS_URL = "http://android_cache_lib/mraid.js";
    static final String BASE_URL = "http://android_cache_lib/";

    public interface LoadListener {
        void onLoadError(AdContainer adWebView, String url);

        void onLoadFinished(AdContainer adWebView, String url);
    }

    private LoadListener loadListener;
    private MraidListener mraidListener;
    private WeakReference<WebContainer> innerContainer;
    private WeakReference<BaseCoreContainer> baseContainer;
    private boolean loaded = false;

    @SuppressLint("SetJavaScriptEnabled")
    public AdContainer(Context context) {
        super(context);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                // Other load types wait for the page's own event (onLoadEvent).
                if (AdSdk.getLoadType() == LoadWaitType.INSTANT) {
                    onLoadEvent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (loadListener != null) {
                    loadListener.onLoadError(AdContainer.this, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url != null && url.startsWith(MRAID_JS_URL)) {
                    try {
                        return new WebResourceResponse("text/javascript", "UTF-8",
                                getContext().getAssets().open("mraid.js"));
                    } catch (IOException e) {
                        Logger.logError("mraid.js asset is missing");
                    }
                }
                return null;
            }
        });
    }

    /**
     * An mraid: address runs its command and a page address opens in the browser; both are kept
     * out of this view. Returns whether the address was taken.
     */
    boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if ("mraid".equals(uri.getScheme())) {
            HashMap<String, String> params = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
            runCommand(uri.getHost(), params);
            return true;
        }
        if (mraidListener != null) {
            mraidListener.openBrowser(url);
            return true;
        }
        return false;
    }

    /**
     * Runs the named MRAID command with its parameters, as the page asked for it.
     */
    public void runCommand(String command, HashMap<String, String> params) {
        MraidCommand mraidCommand = CommandFactory.createCommand(command, params, this);
        if (mraidCommand == null) {
            reportError(CommandFactory.CommandType.UNSPECIFIED, "Unknown command: " + command);
            return;
        }
        mraidCommand.execute();
    }

    public MraidListener getMraidListener() {
        return mraidListener;
    }

    public void setMraidListener(MraidListener mraidListener) {
        this.mraidListener = mraidListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setWeakInnerContainer(WeakReference<WebContainer> innerContainer) {
        this.innerContainer = innerContainer;
    }

    public void setWeakBaseContainer(WeakReference<BaseCoreContainer> baseContainer) {
        this.baseContainer = baseContainer;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadHtml(String html) {
        loaded = false;
        loadDataWithBaseURL(BASE_URL, html, "text/html", "UTF-8", null);
    }

    /**
     * Forgets the previous page before loading the address.
     */
    public void loadUrlWithReset(String url) {
        loaded = false;
        stopLoading();
        clearHistory();
        loadUrl(url);
    }

    public void loadUrlDirect(String url) {
        loadUrl(url);
    }

    public void runJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /**
     * The page's load event (or, for INSTANT loading, the finished page) ends the load.
     */
    public void onLoadEvent() {
        if (loadListener != null) {
            loadListener.onLoadFinished(this, getUrl());
        }
    }

    /**
     * Every property the page waits for has been set: MRAID is ready.
     */
    public void onPropertiesReady() {
        runJavascript("mraid.fireReadyEvent();");
    }

    public void pushProperty(MraidProperty property) {
        runJavascript("mraid.setProperties({" + property.toJson() + "});");
    }

    /**
     * Each property goes in its own call, so one the page cannot read does not stop the others.
     */
    public void pushProperties(List<MraidProperty> properties) {
        for (MraidProperty property : new ArrayList<>(properties)) {
            if (property != null) {
                pushProperty(property);
            }
        }
    }

    public void reportError(CommandFactory.CommandType action, String message) {
        Logger.logWarn(action.getCommand() + ": " + message);
        runJavascript("mraid.fireErrorEvent(" + quote(message) + ", " + quote(action.getCommand()) + ");");
    }

    /**
     * Hands the page the address of the screenshot it asked for.
     */
    public void sendScreenshot(String url) {
        runJavascript("mraid.fireScreenshotEvent(" + quote(url) + ");");
    }

    /**
     * Sizes the page's content in density-independent pixels; -1 fills the view that way.
     */
    public void setContentSize(int width, int height) {
        runJavascript("mraid.setContentSize(" + width + ", " + height + ");");
    }

    /**
     * Drops the listeners and the page before the view is destroyed.
     */
    public void cleanup() {
        loadListener = null;
        mraidListener = null;
        innerContainer = null;
        baseContainer = null;
        stopLoading();
        removeJavascriptInterface("mraid");
        removeJavascriptInterface("AdformNativeJs");
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "'";
    }
}
