/*
 * Exposes callbacks to the container's JavaScript under a fixed interface name. Each call hands
 * its work off to be run later, through container.post or the bridge's own Handler. Each posted
 * runnable returns early once destroyed is set. A LoadHandler is required and receives loaded
 * content and native print output. PresetListeners are told about each configured preset. destroy
 * clears pending Handler work and drops every reference.
 */
package web.bridge;

import android.os.Handler;

import com.ixridor.sdk.containers.AdContainer;

import java.util.ArrayList;

public class NativeJsBridge {

    private boolean destroyed = false;

    public interface LoadHandler {
        void onContentLoaded(AdContainer container, String html, boolean fromCache);
        void onNativePrint(AdContainer container, String jsonData);
    }

    public interface PresetListener {
        void onPresetConfigured(AdContainer container, String preset);
    }

    public LoadHandler loadHandler;
    public ArrayList<PresetListener> presetListeners = new ArrayList<PresetListener>();

    public AdContainer container;

    /**
     * A Handler made with no arguments binds to the looper of the thread that builds this object,
     * so the bridge must be constructed on a thread with a Looper.
     */
    public Handler handler = new Handler();

    public NativeJsBridge(LoadHandler loadHandler, PresetListener listener) {
        // The load handler is required, while the first preset listener is optional and only added
        // when non-null.
        if (loadHandler == null) {
            throw new IllegalArgumentException("This class needs JsLoadBridge."
                    + "LoadHandler"
                    + " to function");
        }
        this.loadHandler = loadHandler;
        if (listener != null) {
            presetListeners.add(listener);
        }
    }

    public void destroy() {
        // This only removes work posted through this Handler. Runnables already queued through
        // container.post still run, but return at their destroyed check.
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
        container = null;
        loadHandler = null;
        presetListeners.clear();
        // The list becomes null after clearing. Queued preset runnables check destroyed before
        // iterating it, so they never reach the null list.
        presetListeners = null;
    }

    public void attach(AdContainer container) {
        this.container = container;
        this.container.addJavascriptInterface(this, "AdformNativeJs");
    }



    @android.webkit.JavascriptInterface
    public void configurationPreset(final String preset) {

        // Taking a local copy means a destroy() that nulls the field between the check and post()
        // cannot cause the post to fail.
        final AdContainer target = container;
        if (target == null) {
            return;
        }

        target.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                for (PresetListener listener : presetListeners) {
                    if (listener != null) {
                        listener.onPresetConfigured(container, preset);
                    }
                }
            }
        });

    }

    @android.webkit.JavascriptInterface
    public void contentLoaded(final String content) {

        final AdContainer target = container;
        if (target == null) {
            return;
        }
        target.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (loadHandler != null) {
                    // Content reported from JavaScript is always flagged as coming from cache.
                    loadHandler.onContentLoaded(container, content, true);
                }
            }
        });

    }

    @android.webkit.JavascriptInterface
    public void nativePrint(final String json) {
        final AdContainer target = container;
        if (target == null) {
            return;
        }

        target.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (loadHandler != null) {
                    loadHandler.onNativePrint(container, json);
                }
            }
        });

    }

    @android.webkit.JavascriptInterface
    public void onLoadEvent() {
        if (container == null) {
            return;
        }

        // Unlike the other callbacks, this one posts through the Handler and reads the container
        // field again when it runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                container.onLoadEvent();
            }
        });

    }
}
