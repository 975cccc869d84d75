package web.bridge;

import com.ixridor.sdk.entities.vast.f;
import com.ixridor.sdk.network.entities.q_2;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.g;
import com.ixridor.sdk.network.network.h;
import com.ixridor.sdk.network.network.i;
import com.ixridor.sdk.network.network.l;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import app.request.AdRequest;
import sdk.xml.parser.XmlParser;

public class DebugContentLoader {
    /**
     * The request is executed before it is returned.
     */
    public static AdRequest loadDebugContent(String url, l callback, com.ixridor.sdk.network.network.c errorCallback) {
        AdRequest request = new AdRequest(g.b.GET, url);
        // The response is always parsed as f XML, whatever payloadClass is.
        request.setResponseParser(new i<q_2>() {
            @Override
            public h a(String xmlResponse, Class<q_2> payloadClass)
                    throws IOException, AdParseException {
                XmlParser xmlParser = new XmlParser(f.class);
                try {
                    f document = (f) xmlParser.parse(XmlParser.createParser(xmlResponse));
                    if (document != null) {
                        return new h<>(document);
                    }
                } catch (XmlPullParserException e) {
                    // Only XmlPullParserException is handled here. IOException and
                    // AdParseException from the parser reach the caller.
                    com.ixridor.sdk.network.g.b.c("Error parsing debug content!");
                }
                // A parse failure or a null document both give a SERVER error with code -1 and the
                // full raw response in the message.
                return new h<>(new com.ixridor.sdk.network.network.e(com.ixridor.sdk.network.network.e.a.SERVER, -1,
                        "Failed to parse response (" + xmlResponse + ")"));
            }
        });
        request.setResponseCallback(callback);
        request.setErrorCallback(errorCallback);

        request.execute();
        return request;
    }
}
