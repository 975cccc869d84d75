/*
 * Lets the network layer accept a response body as plain text. The static parser wraps the body in
 * a new StringPayload and returns it inside a Response.
 */
package com.ixridor.sdk.network.entities;

import java.io.IOException;

import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseParser;

public class StringPayload {

    public static ResponseParser<StringPayload> parser = new ResponseParser<StringPayload>() {
        @Override
        public Response parse(final String body, final Class<StringPayload> clazz) throws IOException {
            StringPayload payload = new StringPayload(body);
            return new Response<>(payload);
        }
    };

    public StringPayload(String src) {
    }
}
