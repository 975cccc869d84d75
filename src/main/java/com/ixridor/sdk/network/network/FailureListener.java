package com.ixridor.sdk.network.network;

/**
 * Kept apart from ErrorCallback: CallbackDispatcher sends failures here and errors there.
 */
public interface FailureListener {
        /**
         * Indicates that there occurred a network failure of some sort.
         */
        void onFailure(BaseRequest baseRequest, NetworkError error);
    }
