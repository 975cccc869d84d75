/*
 * Gathers ad request settings through setters and turns them into RequestBuilder instances.
 * buildRequest makes a JSON builder filled with the master tag, placement sizes, ratio, custom
 * params, fixed and locale strings, and location params. buildGetRequest makes a GET builder
 * holding one random property. The WebView user agent is cached in a static field that all
 * instances share.
 */
package com.ixridor.sdk.network.request;

import android.content.Context;
import android.webkit.WebView;

import app.adform.utils.AdSize;
import com.ixridor.sdk.network.builder.RequestBuilder;
import com.ixridor.sdk.network.entities.PlacementType;
import com.ixridor.sdk.network.mraid.properties.RandomProperty;

import java.io.Serializable;
import java.util.HashMap;

public class RequestFactory implements Serializable {

    private double ratio;
    /**
     * Both ids default to -1. buildRequest passes the one chosen by useSecondary to
     * addMasterTagId, which throws if the resulting property reports no id set.
     */
    private int masterTagId = -1;
    private boolean useSecondary;
    private int secondaryTagId = -1;

    private AdSize[] sizes;
    private HashMap<String, String> params;
    private AdSize adSize;
    private PlacementType placementType = PlacementType.UNKNOWN;
    private boolean emptySizes;
    /**
     * Being static, this is shared across instances and is not part of serialized state.
     */
    private static String userAgent;


    public static String getUserAgent() {
        return userAgent;
    }

    public static String fetchUserAgent(Context context) {
        if (context == null) {
            return null;
        }
        // A WebView is created once to read its user agent and then destroyed. Later calls return
        // the cached string, whatever context they pass.
        if (userAgent == null) {
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        return userAgent;
    }

    public RequestFactory(Context context) {
        fetchUserAgent(context);
    }

    public RequestBuilder buildRequest(Context context) throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("Error getting request params. No context is provided.");
        }

        RequestBuilder builder = RequestBuilder.create();
        // Makes the three addString values below required.
        builder.setDefaultRequired(true);

        // The call order sets the serialized order. If the master tag check throws, nothing else
        // is added and the exception reaches the caller.
        builder.addMasterTagId(masterTagId, secondaryTagId, useSecondary).
                addPlacement(placementType, adSize, sizes, emptySizes ).
                addDoubleParam( ratio).
                addParams(params).
                addString("version",          "1.0").
                addString("accepted_languages",   context.getResources().getConfiguration().locale.toString().replaceAll("_", "-")).
                addString("type",        PlacementType.getPlacementString(placementType)).
                addLocationParams();

        return builder;
    }

    public RequestBuilder buildGetRequest() throws IllegalArgumentException {

        RequestBuilder builder = RequestBuilder.createWithFormat(RequestBuilder.RequestFormat.GET);
        builder.addProperty(RandomProperty.generate());
        return builder;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void setEmptySizes(boolean emptySizes) {
        this.emptySizes = emptySizes;
    }

    public void setUseSecondary(boolean useSecondary) {
        this.useSecondary = useSecondary;
    }

    public void setSecondaryTagId(int secondaryTagId) {
        this.secondaryTagId = secondaryTagId;
    }

    public void setMasterTagId(int masterTagId) {
        this.masterTagId = masterTagId;
    }

    public void setPlacementType(PlacementType placementType) {
        this.placementType = placementType;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSizes(AdSize[] sizes) {
        this.sizes = sizes;
    }
}
