package app.request;

import app.adform.utils.StringUtils;
import sdk.xml.parser.XmlParser;
import com.ixridor.sdk.network.entities.f;
import com.ixridor.sdk.network.network.b;
import com.ixridor.sdk.network.network.e;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class VideoRequest extends com.ixridor.sdk.network.f.a {

    public VideoRequest(String requestUrl) {
        super(requestUrl);
    }

    @Override
    protected b C(String vastString, int code) {

        b networkResponse = null;
        if(StringUtils.isEmpty(vastString)){
            return y(e.a.SERVER, code, "Failed to parse response", f.VIDEO);
        }

        final XmlParser<com.ixridor.sdk.entities.i.f> parser = new XmlParser<>(com.ixridor.sdk.entities.i.f.class);
        try {
            // Parse exceptions are dropped here; the null check below turns them into an error
            // response.
            networkResponse = new b<>(parser.parse(XmlParser.toStream(vastString)), f.VIDEO);
        } catch (IOException|XmlPullParserException ex) {
        }
        if(networkResponse == null)
            networkResponse = y(e.a.SERVER, code, "Failed to parse response (" + vastString + ")", f.VIDEO);

        return networkResponse;
    }
}
