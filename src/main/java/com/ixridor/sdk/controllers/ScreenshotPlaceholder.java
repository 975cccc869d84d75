/*
 * Shows the bitmap of a ScreenshotContainer in an image view added behind the base layout's other
 * children, and clears it 500 ms after any other container type is passed in. The constructor
 * creates the view and handler, and showScreenshot either shows the bitmap or schedules the clear.
 */
package com.ixridor.sdk.controllers;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixridor.sdk.containers.BaseInnerContainer;
import com.ixridor.sdk.containers.ScreenshotContainer;

public class ScreenshotPlaceholder {

    private Handler handler;
    private ImageView imageView;
    private Runnable clearTask = new Runnable() {

        @Override
        public void run() {
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
        }
    };

    public ScreenshotPlaceholder(ViewGroup baseContainer) {

        if (baseContainer == null) {
            throw new IllegalArgumentException("Base container must be provided when using a placeholder controller.");
        }

        handler = new Handler();
        imageView = new ImageView(baseContainer.getContext());

        // Index 0 puts the image beneath existing children; -1 is MATCH_PARENT for both
        // dimensions.
        baseContainer.addView(imageView, 0, new RelativeLayout.LayoutParams(-1, -1));
    }

    public void showScreenshot(BaseInnerContainer commandContainer) {

        if (commandContainer == null) {
            return;
        }

        if (commandContainer instanceof ScreenshotContainer) {

            // Cancels a pending clear so an earlier request cannot wipe the screenshot being shown
            // now.
            handler.removeCallbacks(clearTask);
            ScreenshotContainer screenshotContainer = (ScreenshotContainer) commandContainer;
            Bitmap screenshot = screenshotContainer.getScreenshot();

            imageView.setImageBitmap(screenshot);
            imageView.bringToFront();

        } else {
            handler.postDelayed(clearTask, 500);
        }
    }
}
