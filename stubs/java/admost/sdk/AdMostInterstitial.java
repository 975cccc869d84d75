// Stand-in for AdMost's interstitial and rewarded ads (AdMost AMR is not served). There is no ad
// network: a refresh reports a placeholder ad ready on the main thread, and showing it reports it
// shown, played to the end and dismissed.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    private static final String NETWORK = "placeholder";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdMostAdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.listener = listener;
    }

    public void refreshAd(boolean showWhenReady) {
        if (loading || loaded || destroyed) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            loaded = true;
            listener.onReady(NETWORK, 0);
            if (showWhenReady) {
                show();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReadyToShow() {
        return loaded;
    }

    public void show() {
        show(null);
    }

    public void show(String tag) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onShown(NETWORK);
        handler.post(() -> {
            listener.onComplete(NETWORK);
            listener.onDismiss(NETWORK);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
