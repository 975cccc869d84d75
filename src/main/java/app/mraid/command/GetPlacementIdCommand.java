/*
 * Calls getPlacementId on the container's MRAID listener when one is set; the returned id is
 * discarded and no params are read.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;

import java.util.Map;

public class GetPlacementIdCommand extends MraidCommand {
    public GetPlacementIdCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        container.getMraidListener().getPlacementId();
    }
}
