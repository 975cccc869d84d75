/*
 * Receives an AdInline's open and close state changes and its visibility changes.
 */
package app.mraid.listener;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdInlineStateListener {
    void onStateOpened(AdInline adInline);

    void onVisibilityChanged(AdInline adInline, boolean visible);

    void onStateClosed(AdInline adInline);
}
