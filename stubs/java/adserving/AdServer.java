// Stand-in for the ad server of the vendored ad SDK (com.ixridor.sdk), which is not rebuilt: a small
// HTTP server on a free local port. It answers an ad request with a creative of the kind its master
// tag names (an MRAID banner as the SDK's JSON ad, or a VAST video) and counts the tracking calls
// that come back to it. Point the SDK at it with NetworkConfig.host = server.hostPort().
package adserving;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdServer {
    /** The master tag of the MRAID banner. */
    public static final int MRAID_TAG = 1001;
    /** The master tag of the VAST video. */
    public static final int VAST_TAG = 1002;
    /** The master tag BannerSlideFragment's pager ad asks for: the MRAID banner too. */
    public static final int PAGER_TAG = 4935199;

    private static final Pattern MASTER_TAG = Pattern.compile("\"?(?:master_tag_id|mid)\"?\\s*[:=]\\s*(\\d+)");

    private final HttpServer http;
    private final List<String> tracked = new CopyOnWriteArrayList<>();

    private AdServer(HttpServer http) {
        this.http = http;
    }

    public static AdServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AdServer server = new AdServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String hostPort() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The tracking events received so far, by name ("impression", "start", "complete", ...). */
    public List<String> tracked() {
        return tracked;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/track/")) {
            tracked.add(path.substring("/track/".length()));
            reply(exchange, 200, "text/plain", "ok");
            return;
        }
        String request = exchange.getRequestURI().getRawQuery() + " " + read(exchange.getRequestBody());
        Matcher tag = MASTER_TAG.matcher(request);
        int masterTag = tag.find() ? Integer.parseInt(tag.group(1)) : -1;
        if (masterTag == MRAID_TAG || masterTag == PAGER_TAG) {
            reply(exchange, 200, "application/json", mraidAd());
        } else if (masterTag == VAST_TAG) {
            reply(exchange, 200, "application/xml", vast());
        } else {
            reply(exchange, 200, "application/json", "{\"error_message\":\"No ad for master tag " + masterTag + "\"}");
        }
    }

    private String track(String event) {
        return "http://" + hostPort() + "/track/" + event;
    }

    private String mraidAd() {
        String creative = "<div id='creative' style='width:320px;height:50px;background:#26ACF3'>"
                + "<script>mraid.addEventListener('ready', function () {});</script>Ad</div>";
        return "{\"adServing\":{\"version\":\"1\",\"ad\":{\"BannerSize\":{\"Width\":320,\"Height\":50},"
                + "\"refreshInterval\":0,\"trackingUrlBase\":\"" + track("") + "\",\"tagData\":{\"src\":\""
                + creative.replace("\"", "\\\"") + "\",\"impressionUrl\":\"impression\"}}}}";
    }

    private String vast() {
        return "<VAST version=\"3.0\"><Ad id=\"video\"><InLine><AdSystem>stand-in</AdSystem><AdTitle>Video</AdTitle>"
                + "<Impression><![CDATA[" + track("impression") + "]]></Impression>"
                + "<Creatives><Creative><Linear><Duration>00:00:10</Duration>"
                + "<TrackingEvents>"
                + "<Tracking event=\"start\"><![CDATA[" + track("start") + "]]></Tracking>"
                + "<Tracking event=\"firstQuartile\"><![CDATA[" + track("firstQuartile") + "]]></Tracking>"
                + "<Tracking event=\"midpoint\"><![CDATA[" + track("midpoint") + "]]></Tracking>"
                + "<Tracking event=\"complete\"><![CDATA[" + track("complete") + "]]></Tracking>"
                + "</TrackingEvents>"
                + "<VideoClicks><ClickThrough><![CDATA[http://" + hostPort() + "/landing]]></ClickThrough>"
                + "<ClickTracking><![CDATA[" + track("click") + "]]></ClickTracking></VideoClicks>"
                + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"320\" height=\"180\">"
                + "<![CDATA[http://" + hostPort() + "/video.mp4]]></MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
