// Stand-in for the older app's v1 backend: e-mail and social sign-up and log-in, password reset,
// the account's synced records (profile settings, periods and day settings, kept as the texts the
// app sends), the magazine in the v1 shape (from the content file) and the version check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class V1Routes {
    private static final int PER_PAGE = 10;
    private final Store store;
    /** Each account's v1 record, in the field names of the app's UserInformations. */
    private final Map<Integer, JsonObject> records = new HashMap<>();

    V1Routes(BackendServer server, Store store) {
        this.store = store;
        server.on("POST", "/v1/register", this::register);
        server.on("POST", "/v1/login", this::login);
        server.on("POST", "/v1/password_reset", this::passwordReset);
        server.on("GET", "/v1/users", r -> success(record(me(r))));
        server.on("PUT", "/v1/users", this::update);
        // "/v1/pepzine/categories/" (the list) ends in an empty segment; "/v1/pepzine/categories/3" is one category.
        server.on("GET", "/v1/pepzine/categories/{id}", r -> r.param("id").isEmpty() ? categories() : categoryPosts(r));
        server.on("GET", "/v1/pepzine/posts/{id}", this::post);
        server.on("GET", "/v1/version", r -> Reply.json(200, store.content.object("v1_version")));
    }

    private static Reply success(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        if (data != null) body.add("data", data);
        return Reply.json(200, body);
    }

    /** The app reads a refusal from a 200 reply: {"status":"error","error":{"message"}}. */
    private static Reply error(int http, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.add("error", error);
        return Reply.json(http, body);
    }

    private Account me(Request r) {
        if (r.account == null) throw new Reply.Failure(error(401, "Please log in again."));
        return r.account;
    }

    private JsonObject record(Account account) {
        return records.computeIfAbsent(account.id, id -> {
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(id));
            record.addProperty("usermailaddress", account.str("email"));
            record.addProperty("userprofilesettings", "");
            record.addProperty("userperiods", "");
            record.addProperty("userdailysettings", "");
            record.addProperty("dbversion", 0);
            record.addProperty("appversion", 0);
            record.addProperty("infostep", 1);
            return record;
        });
    }

    private JsonObject token(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(account));
        data.addProperty("infoStep", record(account).get("infostep").getAsInt());
        return data;
    }

    private Object register(Request r) {
        String email = r.required("usermailaddress");
        if (store.byEmail(email) != null) return error(200, "This e-mail address is already registered.");
        String provider = r.required("loginprovider");
        Account account = new Account(store.nextId());
        account.user.addProperty("email", email);
        account.user.addProperty("language", r.arg("language"));
        if ("email".equals(provider)) {
            String password = r.required("loginsecretkey");
            if (password.length() < 6) return error(200, "The password must be at least 6 characters.");
            Store.setPassword(account, password);
        } else {
            account.social.put(provider, r.required("accessToken"));
        }
        String settings = r.arg("userprofilesettings");
        if (settings != null) {
            JsonObject holder = JsonParser.parseString(settings).getAsJsonObject().getAsJsonObject("profileSettingsHolder");
            account.user.addProperty("name", holder.get("userName").getAsString());
            account.user.addProperty("birthday", holder.get("birthday").getAsInt());
        }
        store.accounts.put(account.id, account);
        record(account).addProperty("userprofilesettings", settings == null ? "" : settings);
        return success(token(account));
    }

    private Object login(Request r) {
        String provider = r.required("loginprovider");
        if ("email".equals(provider)) {
            Account account = store.byEmail(r.required("usermailaddress"));
            if (account == null || !Store.checkPassword(account, r.required("loginsecretkey"))) {
                return error(200, "The e-mail address or the password is wrong.");
            }
            return success(token(account));
        }
        String accessToken = r.required("accessToken");
        for (Account account : store.accounts.values()) {
            if (accessToken.equals(account.social.get(provider))) return success(token(account));
        }
        return error(200, "No account is linked to this " + provider + " log-in.");
    }

    /** The reset mail can't be sent from here; the request is kept on the account. */
    private Object passwordReset(Request r) {
        Account account = store.byEmail(r.required("usermailaddress"));
        if (account == null) return error(200, "No account was found for this e-mail address.");
        account.user.addProperty("password_reset_requested", store.now());
        return success(null);
    }

    /** The app sends its whole local record; "infostep" 1 (after deleting all data) asks for the info steps again. */
    private Object update(Request r) {
        JsonObject record = record(me(r));
        for (String field : new String[]{"userprofilesettings", "userperiods", "userdailysettings"}) {
            if (r.arg(field) != null) record.addProperty(field, r.arg(field));
        }
        record.addProperty("dbversion", r.intArg("dbversion", 0));
        record.addProperty("appversion", r.intArg("appversion", 0));
        record.addProperty("infostep", r.intArg("infostep", 2));
        return success(null);
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        return body;
    }

    private List<JsonObject> postsOf(int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject post : store.content.list("posts")) {
            for (com.google.gson.JsonElement id : post.getAsJsonArray("category_ids")) {
                if (id.getAsInt() == categoryId) out.add(post);
            }
        }
        return out;
    }

    private static JsonObject category(JsonObject category) {
        JsonObject out = new JsonObject();
        out.addProperty("id", category.get("id").getAsInt());
        out.addProperty("title", category.get("name").getAsString());
        return out;
    }

    private Object categories() {
        JsonArray list = new JsonArray();
        for (JsonObject category : store.content.list("categories")) {
            if (category.get("is_online").getAsInt() != 1) continue;
            JsonObject item = category(category);
            item.addProperty("count", postsOf(category.get("id").getAsInt()).size());
            list.add(item);
        }
        JsonObject body = ok();
        body.addProperty("count", list.size());
        body.add("categories", list);
        return Reply.json(200, body);
    }

    private Object categoryPosts(Request r) {
        JsonObject category = store.content.find("categories", r.intParam("id"));
        if (category == null) return Reply.json(404, notFound());
        List<JsonObject> posts = postsOf(category.get("id").getAsInt());
        int page = Math.max(1, r.intArg("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(posts.size(), page * PER_PAGE); i++) list.add(post(posts.get(i)));
        JsonObject body = ok();
        body.addProperty("count", list.size());
        body.addProperty("pages", (posts.size() + PER_PAGE - 1) / PER_PAGE);
        body.add("category", category(category));
        body.add("posts", list);
        return Reply.json(200, body);
    }

    private Object post(Request r) {
        JsonObject post = store.content.find("posts", r.intParam("id"));
        if (post == null) return Reply.json(404, notFound());
        JsonObject body = ok();
        body.add("post", post(post));
        return Reply.json(200, body);
    }

    private static JsonObject notFound() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("error", "Not found.");
        return body;
    }

    /** A post as the v1 magazine gives it: its image in two sizes and its categories with titles. */
    private JsonObject post(JsonObject post) {
        JsonObject image = post.getAsJsonObject("image");
        int width = image.get("width").getAsInt();
        int height = image.get("height").getAsInt();
        JsonObject images = new JsonObject();
        images.add("medium", image(image.get("thumbnail_url").getAsString(), width / 2, height / 2));
        images.add("full", image(image.get("url").getAsString(), width, height));
        JsonArray categories = new JsonArray();
        for (com.google.gson.JsonElement id : post.getAsJsonArray("category_ids")) {
            JsonObject category = store.content.find("categories", id.getAsInt());
            if (category != null) categories.add(category(category));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", post.get("id").getAsInt());
        out.addProperty("title", post.get("title").getAsString());
        out.addProperty("content", post.get("content").getAsString());
        out.addProperty("url", post.get("public_link").getAsString());
        out.add("thumbnail_images", images);
        out.add("categories", categories);
        return out;
    }

    private static JsonObject image(String url, int width, int height) {
        JsonObject image = new JsonObject();
        image.addProperty("url", url);
        image.addProperty("width", width);
        image.addProperty("height", height);
        return image;
    }
}
