// Stand-in for the app's REST backend: one incoming request, with its path, query and form fields
// and the account that its bearer token names.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    final String[] segments;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form;
    /** The signed-in account, or null when the request carries no valid token. */
    public final Account account;
    public final String token;
    public final String language;

    Request(HttpExchange exchange, Store store) throws IOException {
        method = exchange.getRequestMethod();
        String raw = exchange.getRequestURI().getRawPath();
        String[] parts = raw.substring(1).split("/", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        segments = parts;
        path = raw;
        query = parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // The older v1 screens send the token in x-access-token.
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : exchange.getRequestHeaders().getFirst("x-access-token");
        account = token == null ? null : store.tokens.get(token);
        String lang = exchange.getRequestHeaders().getFirst("Accept-Language");
        language = lang == null || lang.isEmpty() ? null : lang.substring(0, Math.min(2, lang.length()));
    }

    private static Map<String, List<String>> parse(String text) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    /** The signed-in account; a request without a valid token fails with 401. */
    public Account me() {
        if (account == null) throw Reply.failure(401, "auth.unauthenticated", "Unauthenticated.");
        return account;
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name) {
        return toInt(params.get(name), name);
    }

    /** A form field, else a query parameter of that name, else null. */
    public String arg(String name) {
        List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Every value sent under the name, e.g. the repeated "symptoms[]" pairs; null if absent. */
    public List<String> args(String name) {
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    /** A required field: missing or empty fails with 422. */
    public String required(String name) {
        String value = arg(name);
        if (value == null || value.trim().isEmpty()) {
            throw Reply.failure(422, "validation." + name, "The " + name + " field is required.");
        }
        return value.trim();
    }

    public int intArg(String name, int fallback) {
        String value = arg(name);
        return value == null || value.isEmpty() ? fallback : toInt(value, name);
    }

    private static int toInt(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw Reply.failure(422, "validation." + name, "The " + name + " must be a number.");
        }
    }
}
