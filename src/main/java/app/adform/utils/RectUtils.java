/*
 * Rectangle math for placing an ad view on screen. layoutRect positions a view relative to its
 * banner and, for views that are not closeable, keeps it inside the screen. shiftIntoBounds moves
 * an already fitted rectangle back when the space around it overflows the screen.
 */
package app.adform.utils;

import android.graphics.Rect;

import com.ixridor.sdk.entities.ViewProperties;

public class RectUtils {
    /**
     * The view is offset from the banner's top-left corner by the close width and height. A
     * closeable view is returned without any adjustment. A view that is not closeable returns null
     * when checkSize is set and it is larger than the screen. Otherwise it is moved inside the
     * screen: a 300-wide view at left 900 on a 0 to 1080 screen moves to clamp(0, 900, 780) = 780.
     */
    public static Rect layoutRect(ViewProperties viewProperties, Rect screenRect, Rect bannerRect, boolean checkSize) {
        int left = bannerRect.left + viewProperties.getCloseWidth();
        int top = bannerRect.top + viewProperties.getCloseHeight();
        Rect viewRect = new Rect(left, top, left + viewProperties.getWidth(), top + viewProperties.getHeight());

        if (!viewProperties.isCloseable()) {
            if (checkSize && (viewRect.width() > screenRect.width() || viewRect.height() > screenRect.height())) {
                return null;
            }

            viewRect.offsetTo(clamp(screenRect.left, viewRect.left, screenRect.right - viewRect.width()),
                              clamp(screenRect.top, viewRect.top, screenRect.bottom - viewRect.height()));
        }

        return viewRect;
    }

    /**
     * Computes max(n, min(lower, upper)). Callers pass the minimum first, the value second and the
     * maximum third. If the minimum is larger than the maximum, the minimum wins.
     */
    public static int clamp(int n, int lower, int upper) {
        return Math.max(n, Math.min(lower, upper));
    }

    /**
     * Overflow is tested on space, but the right and bottom shift amounts are taken from
     * fittedRect. The left and top checks run last, so they win when both sides overflow.
     * fittedRect is changed in place and returned.
     */
    public static Rect shiftIntoBounds(Rect fittedRect, Rect space, Rect screenRect) {
        int left = fittedRect.left;
        int top = fittedRect.top;

        if (space.right > screenRect.right) {
            left = left - (fittedRect.right - screenRect.right);
        }

        if (space.bottom > screenRect.bottom) {
            top = top - (fittedRect.bottom - screenRect.bottom);
        }

        if (space.left < screenRect.left) {
            left = screenRect.left;
        }

        if (space.top < screenRect.top) {
            top = screenRect.top;
        }

        fittedRect.offsetTo(left, top);

        return fittedRect;
    }

}
