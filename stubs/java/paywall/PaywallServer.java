// Stand-in for the servers of the paywall SDK (zenvabex, manager.*, com.teldetro.ploutos,
// com.android.eventhubcore), which can't be had here: the paywall's settings and page API, receipt
// validation, the event hub and the web checkout with its payment form. A small HTTP server on a free
// local port; the SDK reaches it through the system property paywall.api. No payment is ever taken:
// the form gives a transaction, and validation answers that it gives no premium period.
package paywall;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaywallServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject data;
    /** What the SDK sent: registered devices, validation requests and events, oldest first. */
    public final List<JsonObject> devices = new ArrayList<>();
    public final List<JsonObject> validations = new ArrayList<>();
    public final List<JsonObject> events = new ArrayList<>();
    /** Web-checkout transactions by id: the product request, and "submitted" once the form is sent. */
    public final Map<String, JsonObject> transactions = new LinkedHashMap<>();

    private PaywallServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static PaywallServer start() {
        try (InputStream in = PaywallServer.class.getResourceAsStream("/paywall/paywall.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            PaywallServer server = new PaywallServer(http, data);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", the form that the setting paywall.api takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static final class Answer {
        final int code;
        final String type;
        final String body;
        String location;

        Answer(int code, String type, String body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static Answer json(int code, JsonObject body) {
        return new Answer(code, "application/json", GSON.toJson(body));
    }

    private static Answer ok(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", payload);
        return json(200, body);
    }

    private static Answer error(int code, String errorCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("errorCode", errorCode);
        body.addProperty("errorMessage", message);
        return json(code, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            synchronized (this) {
                answer = route(exchange);
            }
        } catch (RuntimeException e) {
            answer = error(500, "500", String.valueOf(e));
        }
        byte[] body = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        if (answer.location != null) exchange.getResponseHeaders().set("Location", answer.location);
        exchange.sendResponseHeaders(answer.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Answer route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = exchange.getRequestHeaders().getFirst("API-Key");
        String appKey = data.get("apiKey").getAsString();
        String validationKey = data.getAsJsonObject("settings").get("ploutosClientApiSecretKey").getAsString();

        if (path.startsWith("/checkout/")) return checkout(method, path.substring("/checkout/".length()), text);
        if (method.equals("POST") && path.equals("/event")) {
            if (exchange.getRequestHeaders().getFirst("producer-id") == null
                    || exchange.getRequestHeaders().getFirst("producer-secret") == null) {
                return error(401, "401", "producer credentials missing");
            }
            events.add(JsonParser.parseString(text).getAsJsonObject());
            return ok(JsonNull.INSTANCE);
        }
        boolean paywallApi = path.equals("/api/settings") || path.equals("/api/page");
        if (key == null || !key.equals(paywallApi ? appKey : validationKey)) return error(401, "401", "invalid API key");
        if (method.equals("GET") && path.equals("/api/settings")) return ok(data.get("settings"));
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        if (method.equals("POST") && path.equals("/api/page")) return page(body);
        if (method.equals("PUT") && path.equals("/api/device")) {
            if (!body.has("uuid") || body.get("uuid").getAsString().isEmpty()) return error(400, "11600", "uuid missing");
            devices.add(body);
            return new Answer(204, "application/json", "");
        }
        if (method.equals("POST") && path.equals("/api/purchase")) return purchase(body);
        if (method.equals("POST") && path.equals("/api/zotlo/create-form-url")) return formUrl(body);
        return error(404, "404", "no route for " + method + " " + path);
    }

    /** The page for the request's action, or showPage false for an action that has none. */
    private Answer page(JsonObject request) {
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(request.get("actionKey").getAsString());
        JsonObject answer = new JsonObject();
        if (page == null) {
            answer.addProperty("testPageId", 0);
            answer.addProperty("showPage", false);
            answer.add("products", new JsonArray());
            return ok(answer);
        }
        answer = page.deepCopy();
        answer.addProperty("showPage", true);
        JsonObject view = new JsonObject();
        view.add("testId", page.get("testPageId"));
        view.addProperty("timestamp", System.currentTimeMillis());
        view.addProperty("count", true);
        answer.add("viewData", view);
        return ok(answer);
    }

    /** Validates a receipt: the web checkout's transactions it names, or the store's purchases. */
    private Answer purchase(JsonObject item) {
        validations.add(item);
        String uuid = item.has("uuid") ? item.get("uuid").getAsString() : "";
        if (devices.stream().noneMatch(d -> d.get("uuid").getAsString().equals(uuid))) {
            return error(400, "11601", "device not registered");
        }
        JsonArray subscriptions = new JsonArray();
        JsonArray products = new JsonArray();
        String receipt = item.has("purchaseData") && !item.get("purchaseData").isJsonNull() ? item.get("purchaseData").getAsString() : "";
        if (!receipt.isEmpty()) {
            JsonArray entries = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(receipt), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement entry : entries) {
                String id = entry.getAsJsonObject().has("transaction_id")
                        ? entry.getAsJsonObject().get("transaction_id").getAsString()
                        : entry.getAsJsonObject().get("purchaseToken").getAsString();
                JsonObject transaction = transactions.get(id);
                if (transaction == null || !transaction.has("submitted")) return error(400, "11602", "unknown transaction " + id);
                JsonObject subscription = new JsonObject();
                subscription.addProperty("inPremiumPeriod", 0);
                subscription.add("expiresDateTime", JsonNull.INSTANCE);
                subscriptions.add(subscription);
                JsonObject product = new JsonObject();
                product.addProperty("id", products.size() + 1);
                product.addProperty("storeOrderId", id);
                product.add("productCode", transaction.get("productCode"));
                product.add("cancellationDateTime", JsonNull.INSTANCE);
                product.addProperty("isRefunded", 0);
                product.add("price", transaction.get("price"));
                products.add(product);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("subscriptions", subscriptions);
        answer.add("products", products);
        return ok(answer);
    }

    /** Starts a web checkout for a product that a page sells through it. */
    private Answer formUrl(JsonObject request) {
        String code = request.get("productCode").getAsString();
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("pages").entrySet()) {
            for (JsonElement product : page.getValue().getAsJsonObject().getAsJsonArray("products")) {
                JsonObject p = product.getAsJsonObject();
                if (p.get("code").getAsString().equals(code) && p.get("provider").getAsString().equals("zotlo")) {
                    String id = "t" + (transactions.size() + 1);
                    JsonObject transaction = request.deepCopy();
                    transaction.add("price", p.get("price"));
                    transaction.add("priceText", p.get("priceText"));
                    transactions.put(id, transaction);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("formUrl", baseUrl() + "checkout/" + id);
                    return ok(answer);
                }
            }
        }
        return error(400, "400", "no web product " + code);
    }

    /** The payment form (GET), its submission (POST), then the success page it leads to. */
    private Answer checkout(String method, String rest, String text) {
        if (rest.startsWith("success/")) {
            return new Answer(200, "text/html", "<html><body><p>Thank you.</p></body></html>");
        }
        JsonObject transaction = transactions.get(rest);
        if (transaction == null) return new Answer(404, "text/html", "<html><body>No such checkout.</body></html>");
        if (method.equals("POST")) {
            if (!text.contains("email=") || text.contains("email=&") || text.endsWith("email=")) {
                return new Answer(400, "text/html", "<html><body>An email is needed.</body></html>");
            }
            transaction.addProperty("submitted", true);
            Answer answer = new Answer(303, "text/html", "");
            answer.location = baseUrl() + "checkout/success/" + rest;
            return answer;
        }
        return new Answer(200, "text/html", "<html><body><form method=\"post\" action=\"/checkout/" + rest + "\">"
                + "<p>" + transaction.get("productCode").getAsString() + ": " + transaction.get("priceText").getAsString() + "</p>"
                + "<input name=\"email\" type=\"email\"><button type=\"submit\">Pay</button></form></body></html>");
    }
}
