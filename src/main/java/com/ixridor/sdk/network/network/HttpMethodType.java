/*
 * Describes one HTTP request: its method, URL, a header map and a list of name/value parameters.
 * The constructor creates empty, mutable collections and, for every method except GET, presets a
 * form-urlencoded Content-type header. The getters return those same collections, so callers add
 * headers and params in place.
 */
package com.ixridor.sdk.network.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class HttpMethodType {
    private String url;
    private Map<String, String> headers;
    private List<NameValuePair> params;
    private HttpMethod method;

    public HttpMethodType(HttpMethod method, String url) {
        this.method = method;
        this.url = url;

        this.params = new ArrayList<>();
        this.headers = new HashMap<>();

        switch (method) {
            case GET:
                break;
            case POST:
                setContentType("application/x-www-form-urlencoded");
                break;
            case PUT:
                setContentType("application/x-www-form-urlencoded");
                break;
            case DELETE:
                setContentType("application/x-www-form-urlencoded");
                break;
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setContentType(String value) {
        // Uses the key "Content-type", so a later call overwrites the constructor's default rather
        // than adding a second header.
        headers.put("Content-type", value);
    }

    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE
    }
}
