/*
 * Tracks which MRAID property names JavaScript reports as configured and fires ReadyCallback once,
 * when every tracked name is marked true. It is meant to be registered as a NativeJsBridge
 * PresetListener, and each preset report marks a name ready. initProperties chooses which names
 * are waited for and rearms the tracker.
 */
package web.bridge;

import com.ixridor.sdk.containers.AdContainer;

import java.util.HashMap;

public class PropertyReadyTracker implements NativeJsBridge.PresetListener {

    public interface ReadyCallback {
        void onAllReady(AdContainer container);
    }

    /**
     * Latches after the callback fires, so later reports are ignored until initProperties resets
     * it.
     */
    private boolean finished = false;
    private HashMap<String, Boolean> readyFlags;

    private ReadyCallback callback;

    public PropertyReadyTracker(ReadyCallback callback) {
        this.callback = callback;
        // With no codes every flag starts false, so all six names must be reported, as
        // MraidBridge.pushProperties sends all of them for an empty request.
        initProperties();
    }

    private boolean allReady() {
        for (Boolean status : readyFlags.values()) {
            if (!status) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPresetConfigured(AdContainer container, String preset) {

        if (!finished) {
            // Any preset string is stored, including names that are not tracked. Those become true
            // entries that never block readiness, and repeated reports change nothing.
            readyFlags.put(preset, true);
            if (allReady()) {
                finished = true;
                if (callback != null) {
                    callback.onAllReady(container);
                }
            }
        }

    }

    public void detachCallback() {
        this.callback = null;
    }

    /**
     * With codes given, all six names start true and only the listed ones are set false. For
     * example, initProperties(0, 6) waits only for currentPosition and state. Codes with no case,
     * such as 4 or 9, are ignored. If only such codes are passed, nothing waits, and the next
     * report of any preset fires the callback.
     */
    public void initProperties(int... props) {
        finished = false;
        // The map is reused, so extra names from earlier reports stay in it as true.
        if (readyFlags == null) {
            readyFlags = new HashMap<String, Boolean>();
        }
        boolean ready = props.length > 0;
        readyFlags.put("screenSize", ready);
        readyFlags.put("maxSize", ready);
        readyFlags.put("defaultPosition", ready);
        readyFlags.put("currentPosition", ready);
        readyFlags.put("state", ready);
        readyFlags.put("placementType", ready);

        for (int prop : props) {
            switch (prop) {

                case 0:
                    readyFlags.put("currentPosition", false);
                    break;
                case 1:
                    readyFlags.put("defaultPosition", false);
                    break;
                case 2:
                    readyFlags.put("screenSize", false);
                    break;
                case 3:
                    readyFlags.put("maxSize", false);
                    break;
                case 5:
                    readyFlags.put("placementType", false);
                    break;
                case 6:
                    readyFlags.put("state", false);
                    break;
            }
        }
    }
}
