/*
 * Checks whether a VAST document's first ad is a wrapper with a non-empty ad tag URI. If it is,
 * the first wrapper is appended to wrappers. Both outcomes of loadWrapper report through the error
 * listener: a missing URI, or a wrapper that is not followed. freshLoad clears wrappers before the
 * append. The error listener has to be set with setErrorListener before loadWrapper is called.
 * cancelLoad and cancelLoading both cancel loadTask when it is non-null.
 */
package com.ixridor.sdk.controllers;

import com.ixridor.sdk.entities.vast.Ad;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.entities.vast.Wrapper;
import com.ixridor.sdk.network.network.NetworkError;

import java.util.ArrayList;

import app.request.AdRequest;

public class VastWrapperLoader {

    public interface VastErrorListener {
        void onError(NetworkError error);
    }

    private AdRequest loadTask;
    /**
     * Grows by one entry for each successful loadWrapper call until clearWrappers or a freshLoad
     * call. For example, two calls with freshLoad false hold two wrappers.
     */
    ArrayList<Wrapper> wrappers = new ArrayList<>();
    private boolean enabled = true;
    private VastErrorListener errorListener;

    // Internal method to verify and get first ad for various checks
    private Wrapper getFirstWrapper(VastDocument document) {
        if (null == document) return null;
        if (null == document.getAds()) return null;
        if (document.getAds().size() == 0) return null;

        return document.getAds().get(0).getWrapper();
    }

    /**
     * The document must be non-null. Returns true only when the first ad has a wrapper whose ad
     * tag URI object holds a URI of length one or more.
     */
    public boolean hasAdTagUri(VastDocument document) {
        if (null != document.getAds() && document.getAds().size() > 0){
            Ad ad = document.getAds().get(0);
            if (ad.getWrapper() != null && ad.getWrapper().getAdTagUri() != null){
                String uri = ad.getWrapper().getAdTagUri().getUri();
                return uri != null && uri.length() > 0;
            }
        }
        return false;
    }

    /**
     * @param document The document to process
     * @param freshLoad reset wrapper count or continue working with the same Ad
     */
    public void loadWrapper(VastDocument document, boolean freshLoad) {
        if (!hasAdTagUri(document)) {
            errorListener.onError(new NetworkError(NetworkError.ErrorType.SERVER, 0, "Vast wrapper without ad tag uri") );
            return;
        }

        // Clearing happens only after the URI check passes, so a failed call leaves earlier
        // wrappers in place.
        if (freshLoad) {
            clearWrappers();
        }

        // The URI check has passed, so this wrapper and its ad tag URI are non-null for the
        // message below.
        Wrapper wrapper = getFirstWrapper(document);
        wrappers.add(wrapper);

        // Nothing takes a followed wrapper's ad back from this loader, so the chain ends in its
        // error.
        errorListener.onError(new NetworkError(NetworkError.ErrorType.SERVER, 0,
                "Vast wrapper not followed: " + wrapper.getAdTagUri().getUri()));
    }

    public void cancelLoad() {
        if (null != loadTask) {
            loadTask.cancel(true);
        }
    }

    public void cancelLoading() {
        if (null != loadTask) {
            loadTask.cancel(true);
        }
    }

    public void clearWrappers() {
        wrappers.clear();
    }

    public void setErrorListener(VastErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
