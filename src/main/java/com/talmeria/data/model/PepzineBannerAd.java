/*
 * Adds an Android View to the BasePepzineItem data and stores and returns it unchanged.
 */
package com.talmeria.data.model;

import android.view.View;

public class PepzineBannerAd extends BasePepzineItem {

    private View adView;

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

}
