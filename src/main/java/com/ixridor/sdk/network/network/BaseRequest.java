package com.ixridor.sdk.network.network;

import android.os.AsyncTask;

import com.ixridor.sdk.network.NetworkConfig;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.util.Logger;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * One HTTP request, run off the main thread. The subclass reads the answer in handleResponse;
 * the result or the error reaches the callbacks on the main thread.
 */
public abstract class BaseRequest<T> extends AsyncTask<Void, Void, Response<T>> {

    private final HttpMethodType requestInfo;
    private final Class<T> payloadClass;
    private final CallbackDispatcher<T> dispatcher = new CallbackDispatcher<>();
    private ResponseParser<T> responseParser;
    private boolean vastEnabled;
    /**
     * The request body sent with POST, PUT and DELETE.
     */
    protected String params;
    /**
     * The body of the last answer, kept for error messages.
     */
    protected String body;

    protected BaseRequest(HttpMethodType.HttpMethod method, String url, Class<T> payloadClass) {
        this.requestInfo = new HttpMethodType(method, url);
        this.payloadClass = payloadClass;
    }

    public HttpMethodType getRequestInfo() {
        return requestInfo;
    }

    public void setResponseParser(ResponseParser<T> responseParser) {
        this.responseParser = responseParser;
    }

    public void setResponseCallback(ResponseCallback<T> callback) {
        dispatcher.setResultListener(callback);
    }

    public void setErrorCallback(ErrorCallback callback) {
        dispatcher.setErrorListener(callback);
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Marks a request that carried the one-time extras, so its answer ends them.
     */
    public void setVastEnabled(boolean vastEnabled) {
        this.vastEnabled = vastEnabled;
    }

    public boolean shouldResetNetwork() {
        return vastEnabled;
    }

    /**
     * The entity sent with a request that has a body.
     */
    protected String getBody() {
        return params;
    }

    /**
     * Reads the answer into a result or an error response.
     */
    protected abstract Response<T> handleResponse(HttpResponse response) throws IOException, AuthorizationError;

    /**
     * Last changes to the request before it is sent.
     */
    protected abstract void prepareRequest(HttpRequest request) throws AuthorizationError;

    protected String readBody(HttpResponse response) throws IOException {
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    /**
     * Parses the kept body with the response parser.
     */
    protected Response<T> parseBody() throws IOException, AdParseException {
        if (responseParser == null) {
            throw new AdParseException("No response parser is set.");
        }
        return responseParser.parse(body, payloadClass);
    }

    protected Response<T> createError(NetworkError.ErrorType type, int code, String message) {
        return new Response<>(new NetworkError(type, code, message));
    }

    private HttpRequestBase createRequest() {
        String url = requestInfo.getUrl();
        switch (requestInfo.getMethod()) {
            case GET:
                return new HttpGet(url);
            default:
                final String method = requestInfo.getMethod().name();
                HttpEntityEnclosingRequestBase request = new HttpEntityEnclosingRequestBase() {
                    @Override
                    public String getMethod() {
                        return method;
                    }
                };
                request.setURI(URI.create(url));
                if (getBody() != null) {
                    request.setEntity(new StringEntity(getBody(), "UTF-8"));
                }
                return request;
        }
    }

    @Override
    protected Response<T> doInBackground(Void... ignored) {
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpRequestBase request = createRequest();
            for (Map.Entry<String, String> header : requestInfo.getHeaders().entrySet()) {
                request.setHeader(header.getKey(), header.getValue());
            }
            if (NetworkConfig.getTimeout() > 0) {
                HttpParams httpParams = client.getParams();
                HttpConnectionParams.setConnectionTimeout(httpParams, NetworkConfig.getTimeout());
                HttpConnectionParams.setSoTimeout(httpParams, NetworkConfig.getTimeout());
            }
            prepareRequest(request);
            return handleResponse(client.execute(request));
        } catch (AuthorizationError e) {
            return createError(NetworkError.ErrorType.AUTH, 0, e.getDescription());
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Logger.logError("Request failed: " + requestInfo.getUrl() + " " + e.getMessage());
            return createError(NetworkError.ErrorType.NETWORK, 0, e.getMessage());
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    @Override
    protected void onPostExecute(Response<T> response) {
        if (response == null) {
            return;
        }
        if (response.getError() != null) {
            dispatcher.dispatchError(this, response.getError());
        } else {
            dispatcher.dispatchResult(this, response);
        }
    }
}
