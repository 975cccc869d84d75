/*
 * Every path of handleResponse returns a NetworkResponse tagged with an AdFormat, which VideoAd's
 * callbacks read: VIDEO for the VAST path, and BANNER for non-200 answers and JSON. Errors carry
 * the HTTP status as their code, so parse failures report 200.
 */
package app.request;

import app.adform.utils.StringUtils;
import sdk.xml.parser.XmlParser;

import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.NetworkConfig;
import com.ixridor.sdk.network.entities.AdFormat;
import com.ixridor.sdk.network.entities.AdResponse;
import com.ixridor.sdk.network.entities.AdServingResponse;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.BaseRequest;
import com.ixridor.sdk.network.network.HttpMethodType;
import com.ixridor.sdk.network.network.NetworkError;
import com.ixridor.sdk.network.network.NetworkResponse;
import com.ixridor.sdk.network.network.Response;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Posts the ad request parameters to the ad server (NetworkConfig.host) and reads its answer: a
 * VAST document or a JSON ad.
 */
public class VideoRequest extends BaseRequest<AdServingResponse> {

    /**
     * @param requestUrl the query part of the ad server address, e.g. "?rnd=5"
     */
    public VideoRequest(String requestUrl) {
        super(HttpMethodType.HttpMethod.POST,
                requestUrl == null ? null : "http://" + NetworkConfig.host + "/" + requestUrl,
                AdServingResponse.class);
    }

    @Override
    protected Response<AdServingResponse> handleResponse(HttpResponse response) throws IOException {
        int code = response.getStatusLine().getStatusCode();
        // The body is read before the status check so that a non-200 error can quote it.
        body = response.getEntity() != null ? readBody(response) : null;
        if (code != HttpStatus.SC_OK) {
            return createError(NetworkError.ErrorType.SERVER, code, "Error loading (" + getRequestInfo().getUrl() + "): " + body, AdFormat.BANNER);
        }
        // XML is a VAST answer; anything else is read as a JSON ad.
        if (body == null || body.trim().length() == 0 || body.trim().startsWith("<")) {
            // A null or blank body also goes to parseVast, so any error for it is tagged VIDEO
            // rather than BANNER.
            return parseVast(body, code);
        }
        try {
            // A parser result that is not a NetworkResponse falls through to the 'Failed to parse'
            // error below.
            Response parsed = AdResponse.parser.parse(body, AdResponse.class);
            if (parsed instanceof NetworkResponse) {
                ((NetworkResponse) parsed).setInfo(AdFormat.BANNER);
                return parsed;
            }
        } catch (AdParseException e) {
            return createError(NetworkError.ErrorType.SERVER, code, e.getMessage(), AdFormat.BANNER);
        }
        return createError(NetworkError.ErrorType.SERVER, code, "Failed to parse response (" + body + ")", AdFormat.BANNER);
    }

    @Override
    protected void prepareRequest(HttpRequest request) {
    }

    protected NetworkResponse parseVast(String vastString, int code) {

        NetworkResponse networkResponse = null;
        if(StringUtils.isEmpty(vastString)){
            return createError(NetworkError.ErrorType.SERVER, code, "Failed to parse response", AdFormat.VIDEO);
        }

        final XmlParser<VastDocument> parser = new XmlParser<>(VastDocument.class);
        try {
            networkResponse = new NetworkResponse<>(parser.parse(XmlParser.toStream(vastString)), AdFormat.VIDEO);
        } catch (IOException|XmlPullParserException ex) {
        }
        // An IOException or XmlPullParserException leaves networkResponse null, so this error
        // quotes the whole VAST string rather than the exception message.
        if(networkResponse == null)
            networkResponse = createError(NetworkError.ErrorType.SERVER, code, "Failed to parse response (" + vastString + ")", AdFormat.VIDEO);

        return networkResponse;
    }

    /**
     * Wraps the NetworkError in a NetworkResponse with the given format, so the format travels
     * with the error.
     */
    protected NetworkResponse createError(NetworkError.ErrorType type, int code, String message, AdFormat format) {
        return new NetworkResponse(new NetworkError(type, code, message), format);
    }
}
