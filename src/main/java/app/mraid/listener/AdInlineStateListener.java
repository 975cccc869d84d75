package app.mraid.listener;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdInlineStateListener {
    void onAdShown(AdInline adInline);

    /**
     * visible carries the new visibility state, not a toggle.
     */
    void onAdVisibilityChanged(AdInline adInline, boolean visible);

    void onAdClicked(AdInline adInline);
}
