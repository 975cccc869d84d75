/*
 * Forwards the shouldUseCustomClose flag to the container's MRAID listener when one is set. Only
 * the exact text true enables it, and a missing key sends false.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;

import java.util.Map;

public class SetCustomCloseCommand extends MraidCommand {

    public SetCustomCloseCommand(Map<String, String> params,AdContainer container) {
        super(params,container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        boolean shouldUseCustomClose = getBooleanParam("shouldUseCustomClose");
        container.getMraidListener().setUseCustomClose(shouldUseCustomClose);
    }
}
