/*
 * Converts between density-independent pixels and screen pixels with one scale factor cached in
 * static fields. The first conversion call, with either a View or a Context, reads densityDpi and
 * fixes the factor; each later call reuses it and ignores the resources of its argument.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.view.View;

public final class DimensionUtils {

    private static float pixelsPerOneDp;
    private static boolean isInitialised = false;

    private DimensionUtils() {
        throw new AssertionError();
    }

    private static void initialise(View v) {
        // One dp is one pixel at 160 dpi, so a 480 dpi screen gives 480 / 160 = 3.0 pixels per dp,
        // and dpToPx turns 16 into 48.
        pixelsPerOneDp = v.getResources().getDisplayMetrics().densityDpi / 160f;
        isInitialised = true;
    }

    private static void initialise(Context context) {
        pixelsPerOneDp = context.getResources().getDisplayMetrics().densityDpi / 160f;
        isInitialised = true;
    }


    public static float dpToPx(View context, float valueInDp) {
        if (!isInitialised) {
            initialise(context);
        }
        return valueInDp * pixelsPerOneDp;
    }


    public static float pxToDp(View context, float valueInPx) {
        if (!isInitialised) {
            initialise(context);
        }
        // Division undoes dpToPx: at a factor of 3.0, 48 px gives back 16 dp.
        return valueInPx / pixelsPerOneDp;
    }

    public static float dpToPx(Context context, float valueInDp) {
        if (!isInitialised) {
            initialise(context);
        }
        return valueInDp * pixelsPerOneDp;
    }

    public static float pxToDp(Context context, float valueInPx) {
        if (!isInitialised) {
            initialise(context);
        }
        return valueInPx / pixelsPerOneDp;
    }
}
