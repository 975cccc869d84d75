package com.ixridor.sdk.pub.views;

import android.content.Context;

import app.adform.utils.AdSize;
import app.adform.utils.AdUtils;

/**
 * Builds ad views in code.
 */
public class AdViewFactory {

    /**
     * An AdInlineLW for a list row, with the unique id such a view needs, its load started.
     */
    public static AdInlineLW createAdInlineLW(Context context, int masterTagId, AdSize adSize, boolean debugMode) {
        AdInlineLW adView = new AdInlineLW(context, null, 0, AdUtils.nextId());
        adView.setMasterTagId(masterTagId);
        adView.setAdSize(adSize);
        adView.setDebugMode(debugMode);
        adView.loadAd();
        return adView;
    }
}
