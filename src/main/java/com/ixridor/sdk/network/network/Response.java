package com.ixridor.sdk.network.network;

/**
 * Encapsulates a parsed response for delivery.
 *
 * @param <ResponseType> Parsed type of this response
 */

public class Response<ResponseType> {

    /**
     * Parsed response, or null in the case of error.
     */
    public ResponseType getData() {
        return data;
    }

    protected ResponseType data;


    protected NetworkError error;

    public NetworkError getError() {
        return error;
    }

    /**
     * Creates a successful response containing the parsed result.
     */
    public Response(ResponseType data) {
        this.data = data;
    }

    /**
     * Each constructor sets either data or error, leaving the other null.
     */
    public Response(NetworkError error) {
        this.error = error;
    }


}
