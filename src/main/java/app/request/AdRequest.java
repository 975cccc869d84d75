package app.request;

import com.ixridor.sdk.network.entities.q_2;
import com.ixridor.sdk.network.exceptions.AdParseException;
import com.ixridor.sdk.network.network.AuthorizationError;
import com.ixridor.sdk.network.network.e;
import com.ixridor.sdk.network.network.g;
import com.ixridor.sdk.network.network.h;
import com.ixridor.sdk.network.network.j;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.params.CoreProtocolPNames;

public class AdRequest extends j<q_2> {

    public AdRequest(g.b method, String requestUrl) {
        super(method, requestUrl, q_2.class);
        u(q_2.a);
    }

    @Override
    protected h<q_2> m(HttpResponse response) throws IOException, AuthorizationError {
        int statusCode = response.getStatusLine().getStatusCode();
        h<q_2> receivedResponse = null;
        if(response != null && response.getEntity() != null) {
            final String responseBody = r(response).toString();
            // The body is kept in b, which the failure message below includes.
            b = responseBody;
            // Only a 200 with a non-empty body is parsed; parse errors are logged and fall through
            // to the failure response.
            if(statusCode == HttpStatus.SC_OK && responseBody != null && responseBody.length() > 0) {
                try {
                    receivedResponse = p();
                } catch (AdParseException ex) {
                    com.ixridor.sdk.network.g.b.g(ex.getMessage());
                }
            }
        }

        // A missing entity, a non-200 status and a parse failure all end here with code 0.
        if(receivedResponse == null)
            receivedResponse = h(e.a.SERVER, 0, "Error loading ("+k().d()+"): "+b); // Failed

        if(receivedResponse.b() != null)
            com.ixridor.sdk.network.g.b.d(false, receivedResponse.b().a());

        return receivedResponse;
    }


    @Override
    protected void w(HttpRequest request) throws AuthorizationError {
        // The user agent is set only when the request, its params and the agent string all exist;
        // otherwise the request is left unchanged.
        if(request == null)
            return;

        if(request.getParams() == null)
            return;

        if(com.ixridor.sdk.network.d.a.c() == null)
            return;

        request.getParams().setParameter(CoreProtocolPNames.USER_AGENT, com.ixridor.sdk.network.d.a.c());
    }

    @Override
    protected String l() {
        return "";
    }
}
