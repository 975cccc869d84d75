package com.ixridor.sdk.network.network;

import com.ixridor.sdk.network.exceptions.AdParseException;

import java.io.IOException;

public interface ResponseParser<T> {
    /**
     * Parses the raw network response and returns an appropriate response type.
     *
     * @param responseBody Response from the network
     * @param className    Type to parse the response into
     * @return The parsed response
     */
    Response parse(String responseBody, Class<T> className) throws IOException, AdParseException;
}
