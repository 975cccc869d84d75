/*
 * Wraps an ad web view and keeps a native placement bridge in step with its layout. init builds
 * and configures the web view, attaches a content-loaded bridge and a placement bridge, and hooks
 * load and readiness callbacks to loaderListener. Outer containers push position, size and their
 * ContainerParams values through update, which forwards them to the placement bridge. The loaded
 * flag flips once, after the ready tracker reports all properties, and gates viewability and
 * visibility messages to the page. becomeViewable tears everything down by clearing listeners,
 * releasing the bridges and destroying the web view.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.mraid.listener.ContainerStateListener;
import app.mraid.listener.MraidListener;
import web.bridge.MraidBridge;
import web.bridge.NativeJsBridge;
import web.bridge.PropertyReadyTracker;
import app.adform.utils.AdUtils;

import com.ixridor.sdk.controllers.CloseController;
import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.entities.ContainerState;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Logger;

import java.lang.ref.WeakReference;

/**
 * Inner web container, an actual AdView wrapper.
 * Encapsulates loading, layout and MRAID logic.
 */
public class WebContainer extends BaseInnerContainer implements CloseController.ContainerStateListener {
    /**
     * Owned by this container; its button is added to the view only by addCloseButton.
     */
    private final CloseController closeController;
    /**
     * Holds the last wrapped HTML, or null; URL loads leave it unchanged, and onContentLoaded
     * compares page markup against it.
     */
    private String lastUrl;
    private AdContainer webView;
    private String impressionUrl = null;
    private ContainerStateListener loaderListener;

    private MraidBridge placementController;
    private PropertyReadyTracker readyTracker;
    private NativeJsBridge loadTracker;

    /**
     * Set once, on the UI thread, after the ready tracker reports all properties; until then
     * viewability and visibility changes are not sent to the page.
     */
    private boolean loaded = false;
    /**
     * UNDEFINED means update reports paramListener.getState(); any other value overrides it.
     */
    private ContainerState forcedState = ContainerState.UNDEFINED;
    private ContainerParams paramListener;
    private CloseListener closeListener;

    /**
     * Both listeners can be replaced later by the setters; the callbacks built in init read the
     * fields when they fire, so a replacement takes effect without rebuilding them.
     */
    public WebContainer(Context context, ContainerStateListener loadCallback, ContainerParams paramListener) {
        super(context);

        this.loaderListener = loadCallback;
        this.paramListener = paramListener;

        closeController = new CloseController(this);
    }

    @Override
    protected void init() {
        webView = new AdContainer(getContext());
        webView.setId(AdUtils.nextId());
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Caching, history, form data and password saving are all turned off, so each load starts
        // without stored web state.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);

        // A wide viewport with overview mode fits the page width to the view; scroll bars and zoom
        // are off, and descendants cannot take focus.
        webView.getSettings().setUseWideViewPort(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setDescendantFocusability(WebView.FOCUS_BLOCK_DESCENDANTS);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // DOM storage and databases are enabled, with the database path in the app's files
        // directory.
        webView.getSettings().setDatabasePath(getContext().getFilesDir().getAbsolutePath());
        webView.getSettings().setJavaScriptEnabled(true);
        // File access is allowed, but from API 16, where these setters exist, pages loaded from
        // files cannot reach other origins or files.
        webView.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }

        // Only a finished load reaches the listener, as onReady; load errors are only logged.
        final AdContainer.LoadListener loadListener = new AdContainer.LoadListener() {
            @Override
            public void onLoadError(final AdContainer adWebView, String url) {
                Logger.logError("onErrorLoading! " + url);
            }

            @Override
            public void onLoadFinished(final AdContainer adWebView, String url) {
                Logger.logWarnCaller("onFinishLoading");

                if (WebContainer.this.loaderListener != null) {
                    WebContainer.this.loaderListener.onReady(WebContainer.this);
                }
            }
        };

        webView.setLoadListener(loadListener);
        webView.setWeakInnerContainer(new WeakReference<WebContainer>(this));
        // onCompleted fires on every ready report, but onPrepared fires once, from a posted
        // runnable. The runnable rechecks loaded and isViewable because both can change before it
        // runs.
        readyTracker = new PropertyReadyTracker(new PropertyReadyTracker.ReadyCallback() {
            @Override
            public void onAllReady(final AdContainer adWebView) {
                if (!loaded) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (WebContainer.this.isViewable() || loaded) {
                                return;
                            }
                            loaded = true;
                            webView.onPropertiesReady();

                            if (WebContainer.this.loaderListener != null) {
                                WebContainer.this.loaderListener.onPrepared(WebContainer.this);
                            }
                        }
                    });
                }

                if (WebContainer.this.loaderListener != null) {
                    WebContainer.this.loaderListener.onCompleted(WebContainer.this);
                }
            }
        });
        // Content reports tell the listener whether the page markup differs from lastUrl; the
        // ready tracker is handed to this bridge too.
        loadTracker = new NativeJsBridge(new NativeJsBridge.LoadHandler() {
            @Override
            public void onNativePrint(AdContainer adWebView, String message) {
                Logger.logWarnCaller(message);
            }

            @Override
            public void onContentLoaded(final AdContainer adWebView, String html, final boolean preloader) {
                if (WebContainer.this.loaderListener != null) {
                    WebContainer.this.loaderListener.onVisibilityChanged(WebContainer.this, !AdUtils.isSameContent(lastUrl, html));
                }
            }
        }, readyTracker);

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Index 0 keeps the web view beneath later children such as the close button.
        addView(webView, 0, params);

        // Both bridges attach to the same web view, after it has joined the hierarchy.
        loadTracker.attach(webView);

        placementController = new MraidBridge(getContext());
        placementController.attach(webView);
    }

    /**
     * Null before init or once the placement bridge has been released.
     */
    public ViewCoords getDefaultPosition() {
        if (placementController != null) {
            return placementController.getPlacementInfo();
        } else {
            return null;
        }
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public ContainerStateListener getLoaderListener() {
        return loaderListener;
    }

    public ContainerState getState() {
        return placementController.getState();
    }

    public AdContainer getWebView() {
        return webView;
    }

    /**
     * Skipped when isViewable() is true. Before the page has loaded, no properties are sent and
     * the listener gets onPrepared instead, so loaderListener and paramListener must be set.
     */
    @Override
    public void update(int... properties) {
        if (isViewable()) {
            return;
        }
        if (!webView.isLoaded()) {
            loaderListener.onPrepared(this);
            return;
        }

        if (readyTracker != null) {
            // The tracker is told which property ids this update covers before they are pushed.
            readyTracker.initProperties(properties);
        }

        if (placementController == null) {
            return;
        }

        // All values are staged on the bridge, and then pushProperties gets the same ids that were
        // passed in, for example 2, 3, 0 and 7.
        placementController.sizeProperty(size);
        placementController.currentPositionProperty(currentPosition);
        placementController.maxSizeProperty(paramListener.getMaxSize());
        placementController.screenSizeProperty(paramListener.getFullScreenSize());
        placementController.setPlacementType(paramListener.getPlacementType());
        // A forced state wins over the params' state; for example, HIDDEN set by hideAndRemoveView
        // replaces DEFAULT.
        placementController.stateProperty(forcedState == ContainerState.UNDEFINED ? paramListener.getState() : forcedState);

        placementController.pushProperties(properties);
    }

    /**
     * Loads url into web view
     */
    public void loadUrl(String data, boolean asHtml, boolean onReset, boolean isFullCode) {
        if (data == null) {
            lastUrl = null;
        } else {
            if (asHtml) {
                data = AdUtils.wrapHtml(data, isFullCode);
                webView.loadHtml(data);
                lastUrl = data;
            } else if (Patterns.WEB_URL.matcher(data).matches()) {
                if (onReset) {
                    webView.loadUrlWithReset(data);
                } else {
                    webView.loadUrlDirect(data);
                }
            }
        }
    }

    /**
     * Visibility, image and layout rules are updated on every call, but the button is added only
     * when it has no parent, so repeated calls don't add it twice.
     */
    public void addCloseButton(ClosePositionRules closeRule, boolean customClose) {
        closeController.setVisible(true);
        closeController.setImageHidden(customClose);
        closeController.setCloseLayoutParams(closeController.createRulesLayoutParams(closeRule.getRules()));

        View closeButton = closeController.getCloseButton();
        if (closeButton.getParent() == null) {
            addView(closeButton);
        } else {
            Logger.logWarnCaller("close already added");
        }
    }

    /**
     * Notifies JS about viewability percentage change
     */
    @Override
    public void setViewablePercentage(int viewabilityPercents) {
        // The base method stores the value; the page hears of it only once loaded and while the
        // bridge exists.
        super.setViewablePercentage(viewabilityPercents);

        if (placementController == null) {
            return;
        }

        if (loaded) {
            placementController.sendProperty(placementController.layerProperty(viewablePercentage));
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * The current position and size become the placement's default position.
     */
    public void applyLayout() {
        // For example, position (10, 20) and size 300x250 become default coordinates x 10, y 20,
        // width 300, height 250.
        setDefaultPosition(ViewCoords.fromPointAndDimen(currentPosition, size));
    }

    /**
     * Ignored for null input or once the bridge is released; the coordinates are split into a
     * Point and a Dimen for the bridge.
     */
    public void setDefaultPosition(ViewCoords defaultPosition) {
        if (defaultPosition != null && placementController != null) {
            placementController.defaultPositionProperty(new Point(defaultPosition.getX(), defaultPosition.getY()),
                    new Dimen(defaultPosition.getWidth(), defaultPosition.getHeight()));
        }
    }

    /**
     * Notifies JS about visibility change
     */
    @Override
    public void setVisibleState(boolean visible) {
        // The native listener is told only when visible differs from the bridge's visibility,
        // checked before the new value is sent; once loaded, the page gets the value on each call.
        super.setVisibleState(visible);

        if (placementController == null) {
            return;
        }

        if (loaded) {
            // notify native of change, skip duplicate
            if (paramListener != null && visible != placementController.isVisible()) {
                paramListener.onVisibilityChanged(visible);
            }

            placementController.sendProperty(placementController.buildVisible(visible, false));
        }
    }

    /**
     * InterstitialContainer sets HIDDEN here, and UNDEFINED restores the params' state.
     */
    public void setForcedState(ContainerState forcedState) {
        this.forcedState = forcedState;
    }

    public void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    /**
     * Teardown order: the web view is cleaned up, listeners are nulled so no further callbacks
     * reach outer containers, the bridges are destroyed and children removed. The web view is
     * destroyed last, once detached; methods using webView or placementController without a null
     * check must not be called after this.
     */
    @Override
    public void becomeViewable() {
        super.becomeViewable();

        webView.cleanup();

        loaderListener = null;
        paramListener = null;

        if (loadTracker != null) {
            loadTracker.destroy();
        }
        loadTracker = null;

        if (readyTracker != null) {
            readyTracker.detachCallback();
        }
        readyTracker = null;

        if (placementController != null) {
            placementController.release();
        }
        placementController = null;

        removeAllViews();

        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    public void setLoaderListener(ContainerStateListener loaderListener) {
        this.loaderListener = loaderListener;
    }

    /**
     * Needs the placement bridge, so it is only usable between init and becomeViewable.
     */
    public void setMraidListener(MraidListener mraidListener) {
        placementController.setListener(mraidListener);
    }

    public void setParamListener(ContainerParams paramListener) {
        this.paramListener = paramListener;
    }

    /**
     * Applies the given layer type to the web view.
     */
    public void setWebLayer(int usedLayers) {
        // Needs a live web view; the paint argument is null.
        webView.setLayerType(usedLayers, null);
    }

    /**
     * Held through a WeakReference, so the web view does not keep the outer container reachable;
     * ignored once the web view is gone.
     */
    public void setWeakRefBaseContainer(BaseCoreContainer weakBaseContainer) {
        if (webView != null) {
            webView.setWeakBaseContainer(new WeakReference<BaseCoreContainer>(weakBaseContainer));
        }
    }

    /**
     * Calculates viewport rectangle attached to some rules
     */
    public Rect calculateCloseRect(ClosePositionRules closeRule, Rect viewport) {
        // Computed by the close controller from the given rules and viewport.
        return closeController.getCloseRect(closeRule, viewport);
    }

    /**
     * Forwards a close click to the close listener.
     */
    @Override
    public void onCloseClick() {
        // Clicks go nowhere until setCloseListener has been called.
        if (closeListener != null) {
            closeListener.onCloseRequested(this);
        }
    }

    /**
     * Removes the button from this view and then from any other parent it still has, and marks the
     * controller not visible.
     */
    public void removeCloseButton() {
        removeView(closeController.getCloseButton());
        if (closeController.getCloseButton().getParent() != null) {
            ((ViewGroup) closeController.getCloseButton().getParent()).removeView(closeController.getCloseButton());
        }
        closeController.setVisible(false);
    }

    /**
     * Rebuilds the default position from the current position and size, so callers set those
     * first.
     */
    public void refreshPlacement() {
        if (placementController != null) {
            placementController.buildDefaultPosition(currentPosition, size, true);
        }
    }

    /**
     * Asks the page to pass its content to the native bridge.
     */
    public void notifyContentLoaded() {
        // Skipped when isViewable() is true; the page's markup comes back through onContentLoaded,
        // which compares it with lastUrl.
        if (isViewable()) {
            return;
        }

        webView.runJavascript("AdformNativeJs.contentLoaded(document.documentElement.innerHTML);");
    }

    /**
     * -1 is MATCH_PARENT; nothing happens before the web view has layout params.
     */
    public void resetWebViewSize() {
        if (webView == null || webView.getLayoutParams() == null) {
            return;
        }

        webView.getLayoutParams().width = -1;
        webView.getLayoutParams().height = -1;
    }

    /**
     * Width and height go straight into the web view's layout params, so -1 means MATCH_PARENT.
     */
    public void setWebViewSize(int width, int height) {
        if (webView == null || webView.getLayoutParams() == null) {
            return;
        }

        webView.getLayoutParams().width = width;
        webView.getLayoutParams().height = height;
    }

    /**
     * Calls the base setVisibleState directly, bypassing this class's override, so the page gets
     * one visibility message carrying the animated flag.
     */
    public void setVisibleStateAnimated(boolean visible, boolean animated) {
        super.setVisibleState(visible);

        if (placementController == null) {
            return;
        }

        if (loaded) {
            // notify native of change, skip duplicate
            if (paramListener != null && visible != placementController.isVisible()) {
                paramListener.onVisibilityChanged(visible);
            }

            placementController.sendProperty(placementController.buildVisible(visible, animated));
        }
    }

    /**
     * Receives close clicks forwarded by onCloseClick, once set through setCloseListener.
     */
    public interface CloseListener {
        void onCloseRequested(WebContainer container);
    }
}
