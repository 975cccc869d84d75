package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What tests read from the backend stand-in's state. */
public final class StandIn {
    private StandIn() {
    }

    /** The devices registered for push by the account with this e-mail. */
    public static List<JsonObject> devices(BackendServer server, String email) {
        return new ArrayList<>(server.store().byEmail(email).devices.values());
    }
}
