package com.ixridor.sdk.containers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixridor.sdk.network.entities.Dimen;

/**
 * Helper screenshot container
 */
public class ScreenshotContainer extends BaseInnerContainer {
    private Bitmap screenshot;

    public ScreenshotContainer(Context context, View view, Dimen size) {
        super(context);

        setBackgroundColor(Color.RED);
        screenshot = createScreenshot(view, size.width, size.height);
    }

    @Override
    protected void init() { }

    /**
     * Returns null for a null view or a zero width or height. The view is laid out at the
     * given width and height and then drawn into the bitmap.
     */
    public static Bitmap createScreenshot(View view, int width, int height) {
        if (view == null || width == 0 || height == 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        view.layout(0, 0, width, height);
        view.draw(canvas);

        return bitmap;
    }

    @Override
    public void becomeViewable() {
        super.becomeViewable();

        // The bitmap is recycled here, so getScreenshot returns null from this point on.
        if (screenshot != null) {
            screenshot.recycle();
        }
        screenshot = null;
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }

    @Override
    public void update(int... properties) { }
}
