// Stand-in for AdMost's banner view (AdMost AMR is not served). There is no ad network: loading
// fills the binder's layout (or a plain frame) with a placeholder marked "Ad" and reports it ready
// on the main thread.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import admost.sdk.listener.AdMostViewListener;

public class AdMostView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private final AdMostViewListener listener;
    private final View view;
    private final AdMostViewBinder binder;
    private boolean loaded;
    private boolean destroyed;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        this.zoneId = zoneId;
        this.listener = listener;
        this.binder = binder;
        if (binder != null) {
            view = LayoutInflater.from(activity).inflate(binder.layoutId, null);
        } else {
            FrameLayout frame = new FrameLayout(activity);
            TextView label = new TextView(activity);
            label.setText("Ad");
            frame.addView(label);
            view = frame;
        }
    }

    public AdMostView(Activity activity, String zoneId, int size, AdMostViewListener listener, AdMostViewBinder binder) {
        this(activity, zoneId, listener, binder);
    }

    public void load() {
        load(null);
    }

    public void load(String tag) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (binder != null) {
                setText(binder.titleId, "Ad");
                setText(binder.textId, zoneId);
            }
            loaded = true;
            if (listener != null) {
                listener.onReady("placeholder", 0, view);
            }
        });
    }

    private void setText(int id, String text) {
        View v = id != 0 ? view.findViewById(id) : null;
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public View getView() {
        return view;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
