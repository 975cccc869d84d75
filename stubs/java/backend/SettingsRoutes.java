// Stand-in for the app's REST backend: constants, translations, settings, version check and regions.
package backend;

import com.google.gson.JsonObject;

final class SettingsRoutes {
    SettingsRoutes(BackendServer server, Store store) {
        server.on("GET", "/api/constant", r -> store.content.object("remote_constants"));
        server.on("GET", "/api/region", r -> store.content.list("regions"));
        server.on("GET", "/api/setting", r -> store.content.object("settings"));
        /* The strings of the user's language (by the Accept-Language header), in English where a key has none. */
        server.on("GET", "/api/translation", r -> {
            JsonObject translations = store.content.object("translations");
            JsonObject strings = translations.getAsJsonObject("en").deepCopy();
            JsonObject own = r.language == null ? null : translations.getAsJsonObject(r.language);
            if (own != null) for (String key : own.keySet()) strings.add(key, own.get(key));
            return strings;
        });
        /* Status -1 below the lowest version still served (the app then stops), 0 below the latest, 1 on it. */
        server.on("GET", "/api/version", r -> {
            String version = r.required("version");
            JsonObject settings = store.content.object("settings");
            JsonObject status = new JsonObject();
            status.addProperty("status", compare(version, settings.getAsJsonObject("update_version_android").get("value").getAsString()) < 0 ? -1
                    : compare(version, settings.getAsJsonObject("last_version_android").get("value").getAsString()) < 0 ? 0 : 1);
            return status;
        });
    }

    /** Compares dotted versions number by number: "3.10" is after "3.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
