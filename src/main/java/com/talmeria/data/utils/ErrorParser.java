package com.talmeria.data.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talmeria.data.model.Error;
import com.talmeria.data.model.Status;

import java.io.IOException;

import retrofit2.Response;

/**
 * Reads the error body of a failed call, {"code": ..., "message": ...}. A body that is missing or
 * no such JSON gives the app's general error.
 */
public final class ErrorParser {

    private ErrorParser() {
    }

    public static Error parseError(Response<?> response) {
        try {
            Error error = new Gson().fromJson(response.errorBody().string(), Error.class);
            if (error != null && error.getMessage() != null) {
                return error;
            }
        } catch (IOException | JsonParseException | NullPointerException ignored) {
        }
        Status fallback = Status.defaultError();
        return new Error(fallback.getCode(), fallback.getMessage());
    }
}
