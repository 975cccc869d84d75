package com.talmeria.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap of its size, for sharing what the screen shows.
 */
public final class ViewBitmapUtils {
    private ViewBitmapUtils() {
    }

    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        return getBitmapFromView(view);
    }

    public static Bitmap toBitmap(View view) {
        return getBitmapFromView(view);
    }
}
