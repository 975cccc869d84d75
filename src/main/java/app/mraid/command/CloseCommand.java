/*
 * Forwards an ad's close request to the container's MRAID listener, doing nothing when no listener
 * is set; the params are not read.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;

import java.util.Map;

public class CloseCommand extends MraidCommand {
    public CloseCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        container.getMraidListener().close();
    }
}
