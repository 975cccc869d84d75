package app.mraid.listener;

import com.ixridor.sdk.pub.views.AdInline;

/**
 * A click on the ad and the ad opening its content are reported separately, each with the
 * AdInline concerned.
 */
public interface AdInlineAttachListener {
    void onAdClick(AdInline adInline);

    void onAdOpen(AdInline adInline);
}
