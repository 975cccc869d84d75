/*
 * Reads a resize request's size, offsets, close position and offscreen flag from the params and
 * passes them to the container's MRAID listener. The size and offsets are required integers. The
 * close position and allowOffscreen are optional and fall back to defaults.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.network.exceptions.AdParameterException;

import app.adform.utils.StringUtils;
import app.command.CommandFactory.CommandType;

import java.util.Map;

public class ResizeCommand extends MraidCommand {

    public ResizeCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    /**
     * Maps exact lowercase position names to ClosePositionRules; an empty value or any other text,
     * such as Top-Left, throws.
     */
    private ClosePositionRules parseClosePosition(String val) throws AdParameterException {
        if (StringUtils.isEmpty(val)) {
            throw new AdParameterException("Close position empty");
        }

        if (val.equals("top-left")) {
            return ClosePositionRules.TOP_LEFT;
        } else if (val.equals("top-right")) {
            return ClosePositionRules.TOP_RIGHT;
        } else if (val.equals("center")) {
            return ClosePositionRules.CENTER;
        } else if (val.equals("bottom-left")) {
            return ClosePositionRules.BOTTOM_LEFT;
        } else if (val.equals("bottom-right")) {
            return ClosePositionRules.BOTTOM_RIGHT;
        } else if (val.equals("top-center")) {
            return ClosePositionRules.TOP_CENTER;
        } else if (val.equals("bottom-center")) {
            return ClosePositionRules.BOTTOM_CENTER;
        } else {
            throw new AdParameterException("Invalid close position: " + val);
        }
    }
    @Override
    public void execute() {
        // These zero starting values never reach the listener, because any failed required read
        // returns before the call.
        int width = 0;
        int height = 0;
        int offsetX = 0;
        int offsetY = 0;
        ClosePositionRules closePosition = ClosePositionRules.TOP_RIGHT;
        boolean allowOffscreen = true;
        // A bad size or offset cancels the resize and is reported to the ad. A bad close position
        // leaves it at TOP_RIGHT and allowOffscreen true.
        try {
            // The reads run in order and stop at the first failure, so a bad height is reported
            // and the offsets are never read.
            width = getIntParam("width");
            height = getIntParam("height");
            offsetX = getIntParam("offsetX");
            offsetY = getIntParam("offsetY");
        } catch (AdParameterException e) {
            container.reportError(CommandType.RESIZE, e.getMessage());
            return;
        }
        try {
            // An empty customClosePosition also lands in the catch, so a request with an empty
            // position and allowOffscreen false still resizes with TOP_RIGHT and true.
            closePosition = parseClosePosition(getStringParam("customClosePosition"));
            allowOffscreen = getBooleanParam("allowOffscreen");
        } catch (AdParameterException e) {
            // Values not yet read keep their defaults
            e.printStackTrace();
        }
        container.getMraidListener().resize(width,height,offsetX,offsetY,closePosition,allowOffscreen);
    }
}
