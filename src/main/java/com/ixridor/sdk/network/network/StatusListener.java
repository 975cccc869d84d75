package com.ixridor.sdk.network.network;

/**
 * onStart and onFinish bracket the processing of one request.
 */
public interface StatusListener {
    /**
     * Dispatched when the request processing was started.
     */
    void onStart(BaseRequest baseRequest);

    /**
     * Dispatched when the request processing was finished.
     */
    void onFinish(BaseRequest baseRequest);
}
