/*
 * Reads allowOrientationChange and forceOrientation from the params and passes them to the
 * container's MRAID listener. When the orientation parses to UNKNOWN, it reports an
 * ORIENTATION_PROPERTIES error instead.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.network.entities.ForcedOrientation;

import app.command.CommandFactory.CommandType;

import java.util.Map;

public class SetOrientationCommand extends MraidCommand {

    public SetOrientationCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        boolean allowOrientationChange = getBooleanParam("allowOrientationChange");
        ForcedOrientation forcedOrientation = ForcedOrientation.parseType(getStringParam("forceOrientation"));
        // The already-read allowOrientationChange is discarded on this path, so the listener hears
        // about neither setting.
        if (forcedOrientation == ForcedOrientation.UNKNOWN) {
            container.reportError(CommandType.ORIENTATION_PROPERTIES, "Undefined orientation");
            return;
        }

        container.getMraidListener().setOrientationProperties(allowOrientationChange, forcedOrientation);
    }
}
