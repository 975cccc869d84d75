// Stand-in for the app's REST backend: the editor-made content (magazine, feed cards, translations,
// regions, countries, cities, constants ...), read at start from backend/content.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Content {
    final JsonObject root;

    private Content(JsonObject root) {
        this.root = root;
    }

    /** Image addresses in the file start with "{host}", which becomes this server's host and port. */
    static Content load(String hostPort) {
        String text = new String(resource("content.json"), StandardCharsets.UTF_8).replace("{host}", "http://" + hostPort);
        return new Content(JsonParser.parseString(text).getAsJsonObject());
    }

    static byte[] resource(String name) {
        try (InputStream in = Content.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("backend/" + name + " is not on the class path");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    /** Deep copies of the entries of one list, so replies can be dressed without touching the data. */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = root.getAsJsonArray(name);
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    JsonObject find(String list, int id) {
        for (JsonObject item : list(list)) if (item.get("id").getAsInt() == id) return item;
        return null;
    }
}
