package com.ixridor.sdk.network.network;

/**
 * Base error callback. Indicates that there occurred an error while performing an operation.
 */
public interface ErrorCallback {
    /**
     * Handle error.
     */
    void onError(BaseRequest baseRequest, NetworkError error);
}
