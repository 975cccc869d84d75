/*
 * Fetches a URL with a GET request and turns the body into a VAST document, passing the outcome to
 * the given callbacks. The request is returned after execute() has been called. The custom parser
 * returns a Response holding the parsed document on success. A failed XML parse or a null document
 * becomes a SERVER NetworkError response instead.
 */
package web.bridge;

import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.entities.StringPayload;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.ErrorCallback;
import com.ixridor.sdk.network.network.HttpMethodType;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.Response;
import com.ixridor.sdk.network.network.ResponseCallback;
import com.ixridor.sdk.network.network.ResponseParser;
import com.ixridor.sdk.network.util.Logger;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import app.request.AdRequest;
import sdk.xml.parser.XmlParser;

public class DebugContentLoader {
    public static AdRequest loadDebugContent(String url, ResponseCallback callback, ErrorCallback errorCallback) {
        AdRequest request = new AdRequest(HttpMethodType.HttpMethod.GET, url);
        // The response is always parsed as VAST XML, whatever payloadClass is.
        request.setResponseParser(new ResponseParser<StringPayload>() {
            @Override
            public Response parse(String xmlResponse, Class<StringPayload> payloadClass)
                    throws IOException, AdParseException {
                XmlParser xmlParser = new XmlParser(VastDocument.class);
                try {
                    // The string body is turned into a stream for the pull parser. The untyped
                    // result is cast to VastDocument.
                    VastDocument document = (VastDocument) xmlParser.parse(XmlParser.toStream(xmlResponse));
                    if (document != null) {
                        return new Response<>(document);
                    }
                } catch (XmlPullParserException e) {
                    // XML errors are only logged, and control falls through to the error response
                    // below. IOException and AdParseException are not caught and propagate out of
                    // parse.
                    Logger.logError("Error parsing debug content!");
                }
                // A code of -1 marks a parse failure rather than an HTTP status. The raw body is
                // embedded in the message.
                return new Response<>(new NetworkError(NetworkError.ErrorType.SERVER, -1,
                        "Failed to parse response (" + xmlResponse + ")"));
            }
        });
        request.setResponseCallback(callback);
        request.setErrorCallback(errorCallback);

        // Both callbacks are set before execute(), so they are in place when the request runs.
        request.execute();
        return request;
    }
}
