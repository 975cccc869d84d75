package com.ixridor.sdk.network.network;

/**
 * Receives only the request, no response data; results arrive through ResponseCallback.
 */
public interface SuccessListener {
    /**
     * Dispatched when the request succeeds.
     */
    void onSuccess(BaseRequest baseRequest);
}
