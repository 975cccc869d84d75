/*
 * HTTP request for a StringPayload: prepareRequest sets the User-Agent parameter from
 * RequestFactory when one is known, the body sent is empty, and handleResponse parses the answer
 * only for status 200 with a non-empty body. Every other outcome, including a missing entity or an
 * AdParseException, becomes a SERVER error with code 0 whose message holds the URL and the
 * response body.
 */
package app.request;

import com.ixridor.sdk.network.entities.StringPayload;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.AuthorizationError;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.HttpMethodType;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.request.RequestFactory;
import com.ixridor.sdk.network.util.Logger;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.params.CoreProtocolPNames;

public class AdRequest extends BaseRequest<StringPayload> {

    public AdRequest(HttpMethodType.HttpMethod method, String requestUrl) {
        super(method, requestUrl, StringPayload.class);
        setResponseParser(StringPayload.parser);
    }

    @Override
    protected Response<StringPayload> handleResponse(HttpResponse response) throws IOException, AuthorizationError {
        int statusCode = response.getStatusLine().getStatusCode();
        Response<StringPayload> receivedResponse = null;
        if(response != null && response.getEntity() != null) {
            final String responseBody = readBody(response);
            // Kept in body so that the error message below can quote it.
            body = responseBody;
            if(statusCode == HttpStatus.SC_OK && responseBody != null && responseBody.length() > 0) {
                try {
                    receivedResponse = parseBody();
                } catch (AdParseException ex) {
                    Logger.logError(ex.getMessage());
                }
            }
        }

        // The error code is 0, not the HTTP status, so a 404 and a parse failure differ only in
        // their message.
        if(receivedResponse == null)
            receivedResponse = createError(NetworkError.ErrorType.SERVER, 0, "Error loading ("+getRequestInfo().getUrl()+"): "+body); // Failed

        if(receivedResponse.getError() != null)
            Logger.logErrorIf(false, receivedResponse.getError().getMessage());

        return receivedResponse;
    }


    @Override
    protected void prepareRequest(HttpRequest request) throws AuthorizationError {
        // A missing request, missing parameters or no known user agent each leave the request
        // unchanged.
        if(request == null)
            return;

        if(request.getParams() == null)
            return;

        if(RequestFactory.getUserAgent() == null)
            return;

        request.getParams().setParameter(CoreProtocolPNames.USER_AGENT, RequestFactory.getUserAgent());
    }

    @Override
    protected String getBody() {
        return "";
    }
}
