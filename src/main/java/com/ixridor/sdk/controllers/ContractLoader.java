/*
 * Loads an ad serving response: load reads the parameter string, URL and VAST flag from the hooked
 * provider, then builds and executes a request whose callbacks report back to the
 * ContractListener. When the response is a VAST document with an ad tag URI, the document goes to
 * the wrapper loader instead and no success is posted here; wrapper failures return through
 * onError(NetworkError). setParamProvider must be called before load, or load only reports an
 * error. The listener is optional: without it results are dropped, though errors raised by load
 * and by the network request are still logged.
 */
package com.ixridor.sdk.controllers;

import app.ads.AdSdk;
import app.mraid.listener.CommandResultProvider;
import app.request.VideoRequest;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.entities.AdServingResponse;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.util.Logger;

public class ContractLoader implements VastWrapperLoader.VastErrorListener {

    protected transient CommandResultProvider paramProvider;

    protected transient VastWrapperLoader loader;

    private ContractListener listener;


    /**
     * Registers this object as the wrapper loader's error listener so that wrapper failures reach
     * the contract listener.
     */
    public ContractLoader() {
        this.loader = new VastWrapperLoader();
        this.loader.setErrorListener(this);
    }

    private ResponseCallback<com.ixridor.sdk.network.entities.AdServingResponse> loadListener = new ResponseCallback<AdServingResponse>() {
        @Override
        public void onResult(BaseRequest request, Response<AdServingResponse> response) {

            // An empty response, or one without data, is ignored, so the listener hears neither
            // success nor error.
            if (response == null || response.getData() == null)
                return;

            // The cast relies on this callback being attached only in createRequest, which always
            // builds a VideoRequest.
            VideoRequest videoRequest = (VideoRequest) request;

            if (videoRequest.shouldResetNetwork()) {
                AdSdk.resetNetwork();
            }

            if (response.getData() instanceof VastDocument) {

                VastDocument document = (VastDocument) response.getData();
                // The loader resolves wrapper documents itself; returning here keeps the
                // unresolved wrapper from being posted as a success.
                if (loader.hasAdTagUri(document)) {
                    loader.loadWrapper(document, true);
                    return;
                }

            }
            //post result
            if (listener != null) {
                listener.onSuccess(response.getData());
            }

        }
    };

    private ErrorCallback errorListener = new ErrorCallback() {
        @Override
        public void onError(BaseRequest baseRequest, NetworkError error) {
            // Starts empty so that a null message adds nothing to the reported text.
            String errMessage = "";
            if (error.getMessage() != null)
                errMessage = error.getMessage();

            reportError("Error loading contract. " + errMessage);
        }
    };

    private void reportError(String error) {

        if (listener != null) {
            listener.onError(error);
        }

        Logger.logError(error);
    }

    @Override
    public void onError(NetworkError error) {

        if (listener != null) {
            // Used only when no error object is given; a non-null error replaces it with its own
            // message, which may itself be null.
            String errorMsg = "Vast wrapper error";
            if (error != null)
                errorMsg = error.getMessage();
            listener.onError(errorMsg);
        }

    }

    protected VideoRequest createRequest(String paramString, String url, boolean useVast) {
        Logger.logWarnCaller("Generated params: " + paramString);
        VideoRequest request = new VideoRequest(url);
        request.setParams(paramString);
        request.setVastEnabled(useVast);
        request.setResponseCallback(this.loadListener);
        request.setErrorCallback(errorListener);
        return request;
    }

    public void load() {

        if (paramProvider == null) {
            reportError("Contract parameter provider is not hooked!");
            return;
        }

        boolean isVast = false;

        String paramString = "";
        String url = "";

        // The first result supplies both the VAST flag and the parameter string, and the second
        // supplies the URL.
        try {
            isVast = paramProvider.getFirstResult().isDeviceInfoAdded();
            paramString = paramProvider.getFirstResult().serialize();
            url = paramProvider.getSecondResult().serialize();

        } catch (IllegalArgumentException iae) {
            reportError("Error getting request parameters. " + iae.getMessage());
            return;

        } catch (NullPointerException npe) {
            reportError("Error getting request parameters. ");
            return;

        }

        VideoRequest request = createRequest(paramString, url, isVast);

        // Results come back only through loadListener and errorListener, never as a return value.
        request.execute();

    }


    public void setParamProvider(CommandResultProvider provider) {
        this.paramProvider = provider;
    }

    public void setListener(ContractListener listener) {
        this.listener = listener;
    }

    public void handleEvent(AdController.ParameterListener listener) {

    }


    public interface ContractListener {

        void onSuccess(AdServingResponse pojo);

        void onError(String error);
    }


}
