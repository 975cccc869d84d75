/*
 * Reads an expand request's url, size and custom-close flag from the params and hands them to the
 * container's MRAID listener as ExpansionProperties. Nothing happens when no listener is set.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.entities.ExpansionProperties;
import com.ixridor.sdk.network.exceptions.AdParameterException;

import java.util.Map;

public class ExpandCommand extends MraidCommand {

    public ExpandCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        String url = getStringParam("url");
        float width = -1;
        float height = -1;
        try {
            // If width parses but height fails, width keeps its value and height stays -1.
            width = getFloatParam("width");
            height = getFloatParam("height");
        } catch (AdParameterException e) {
            // Missing or invalid size keeps -1
        }

        boolean useCustomClose = getBooleanParam("useCustomClose");

        // The casts truncate fractional sizes, e.g. 320.7 becomes 320, while -1 passes through
        // unchanged.
        ExpansionProperties properties = ExpansionProperties.create((int)width, (int)height, useCustomClose);
        container.getMraidListener().expand(url, properties);
    }
}
