package app.mraid.listener;

import com.ixridor.sdk.pub.views.AdInline;

/**
 * Attach and detach are reported separately, each with the AdInline concerned.
 */
public interface AdInlineAttachListener {
    void onAdAttached(AdInline adInline);

    void onAdDetached(AdInline adInline);
}
