// Stand-in for the app's REST backend: the reply shapes that the app's models decode.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Success: {"status":{"code","message"},"data":...,"pagination":...}. Failure: the body is the
 * status itself, {"code","message","user"}, which is how the app reads error bodies.
 */
public final class Reply {
    final int code;
    final String contentType;
    final byte[] body;
    String location;

    private Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    private Reply(int code, String contentType, String body) {
        this(code, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(new String(reply.body, StandardCharsets.UTF_8), null, false, false);
            this.reply = reply;
        }
    }

    private static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        return status;
    }

    public static Reply ok(Object data) {
        JsonObject body = new JsonObject();
        body.add("status", status("200", "OK"));
        body.add("data", BackendServer.GSON.toJsonTree(data));
        return json(200, body);
    }

    /** Only a status: what the app's BaseModel calls read. */
    public static Reply done(String message) {
        JsonObject body = new JsonObject();
        body.add("status", status("200", message));
        return json(200, body);
    }

    /** One page of a list (pages count from 1) with its pagination block. */
    public static Reply page(List<?> all, int page, int perPage) {
        page = Math.max(1, page);
        perPage = Math.max(1, perPage);
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("first_item", from < to ? from + 1 : 0);
        pagination.addProperty("last_item", to);
        pagination.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("total", all.size());
        JsonObject body = new JsonObject();
        body.add("status", status("200", "OK"));
        body.add("data", BackendServer.GSON.toJsonTree(all.subList(from, to)));
        body.add("pagination", pagination);
        return json(200, body);
    }

    public static Reply error(int http, String code, String message) {
        return json(http, status(code, message));
    }

    public static Failure failure(int http, String code, String message) {
        return new Failure(error(http, code, message));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html);
    }

    public static Reply png(byte[] image) {
        return new Reply(200, "image/png", image);
    }

    public static Reply redirect(String location) {
        Reply reply = new Reply(302, "text/html; charset=utf-8", "");
        reply.location = location;
        return reply;
    }

    static Reply json(int http, JsonElement body) {
        return new Reply(http, "application/json; charset=utf-8", BackendServer.GSON.toJson(body));
    }
}
