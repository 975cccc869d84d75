/*
 * Extends Response with an AdFormat, set at construction or later, so a parsed result or an error
 * travels with its ad format.
 */
package com.ixridor.sdk.network.network;

import com.ixridor.sdk.network.entities.AdFormat;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <T> Parsed type of this response
 */

public class NetworkResponse<T> extends Response<T>{
    protected AdFormat info;

    public NetworkResponse(T data) {
        super(data);
    }

    public AdFormat getInfo() {
        return info;
    }

    public void setInfo(AdFormat info) {
        this.info = info;
    }

    public NetworkResponse(T data, AdFormat info) {
        super(data);
        this.info = info;
    }

    /**
     * Error form: data stays null and getError returns the given error.
     */
    public NetworkResponse(NetworkError network_error, AdFormat info) {
        super(network_error);
        this.info = info;
    }



}
