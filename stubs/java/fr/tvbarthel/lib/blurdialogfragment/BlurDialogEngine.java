// Stand-in for BlurDialogFragment's BlurDialogEngine (fr.tvbarthel.blurdialogfragment:lib, not served
// by any registry): blurs the activity behind a dialog while it shows, handing the blur to Blurry
// (jp.wasabeef:blurry), which picks RenderScript or its own blur by itself.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import jp.wasabeef.blurry.Blurry;

public class BlurDialogEngine {
    private static final String TAG = "BlurDialogEngine";
    private final Activity activity;
    private int blurRadius = 8;
    private float downScaleFactor = 4f;
    private boolean debug;
    private boolean blurActionBar;
    private ViewGroup blurred;

    public BlurDialogEngine(Activity activity) {
        this.activity = activity;
    }

    public void setBlurRadius(int radius) {
        blurRadius = radius;
    }

    public void setDownScaleFactor(float factor) {
        downScaleFactor = factor;
    }

    public void debug(boolean enable) {
        debug = enable;
    }

    /** Whether the action bar is blurred with the content, or only the content below it. */
    public void setBlurActionBar(boolean enable) {
        blurActionBar = enable;
    }

    /** Blurry uses RenderScript where the device has it. */
    public void setUseRenderScript(boolean useRenderScript) {
    }

    /** Blurs the activity unless it is blurred already, as it is when a retained dialog comes back. */
    public void onResume(boolean retainedInstance) {
        if (blurred != null || activity == null) {
            return;
        }
        blurred = blurActionBar ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        long start = System.currentTimeMillis();
        Blurry.with(activity).radius(blurRadius).sampling(Math.max(1, Math.round(downScaleFactor))).onto(blurred);
        if (debug) {
            Log.d(TAG, "blurred in " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    public void onDismiss() {
        if (blurred != null) {
            Blurry.delete(blurred);
            blurred = null;
        }
    }

    public void onDestroy() {
        onDismiss();
    }
}
