/*
 * Base class for the MRAID commands. Each subclass is built with the request's string parameters
 * and the AdContainer it acts on, and execute carries out the command. The protected getters look
 * up values in params by key. The int and float getters throw AdParameterException for a missing
 * or unparsable value, while the string getter returns null and the boolean getter returns false
 * instead.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;
import com.ixridor.sdk.network.exceptions.AdParameterException;

import java.util.Map;

abstract public class MraidCommand {
    protected Map<String, String> params;
    protected AdContainer container;

    public MraidCommand(Map<String, String> params, AdContainer container) {
        this.params = params;
        this.container = container;
    }

    protected boolean getBooleanParam(String key) {
        String param = getStringParam(key);

        // Only the exact lowercase text true gives true; TRUE, 1 or a missing key all give false.
        if ("true".equals(param))
        {
            return true;
        } else {
            return false;
        }
    }

    protected float getFloatParam(String key) throws AdParameterException {
        String stringParam = getStringParam(key);
        float floatParam;
        if (stringParam == null) {
            throw new AdParameterException("Parameter " + key + " is not set");
        }
        try {
            floatParam = Float.parseFloat(stringParam);
        } catch (NumberFormatException e) {
            throw new AdParameterException("Cant determine parameter " + key + " with value " + getStringParam(key));
        }
        return floatParam;
    }

    protected int getIntParam(String key) throws AdParameterException {
        String stringParam = getStringParam(key);
        int intParam;
        if (stringParam == null) {
            throw new AdParameterException("Parameter " + key + " is not set");
        }
        try {
            // Parsing is base 10, so 08 gives 8, but 1.5 or a value beyond int range ends in
            // AdParameterException.
            intParam = Integer.parseInt(stringParam,10);
        } catch (NumberFormatException e) {
            throw new AdParameterException("Cant determine parameter " + key + " with value " + getStringParam(key));
        }
        return intParam;
    }

    protected String getStringParam(String key) {
        return params.get(key);
    }

    abstract public void execute();
}
