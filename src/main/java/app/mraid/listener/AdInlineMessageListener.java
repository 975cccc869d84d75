/*
 * Reports whether an AdInline finished loading or failed, with a message on failure.
 */
package app.mraid.listener;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdInlineMessageListener {
    void onAdLoaded(AdInline adInline);

    void onAdFailed(AdInline adInline, String message);
}
