/*
 * Sends the ad's url to the container's MRAID listener, using openExternal for tel: and sms: links
 * and openBrowser for everything else. A missing url is reported as an OPEN error.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;

import app.command.CommandFactory.CommandType;

import java.util.Map;

public class OpenCommand extends MraidCommand {
    public OpenCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    private boolean isTelOrSms(String url) {
        // The prefix test is case-sensitive, so TEL:123 takes the browser path.
        return url.startsWith("tel:") || url.startsWith("sms:");
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        String url = getStringParam("url");
        if (url == null) {
            container.reportError(CommandType.OPEN, "Url can not be null.");
            return;
        }

        if (!isTelOrSms(url)) {
            container.getMraidListener().openBrowser(url);
        } else {
            container.getMraidListener().openExternal(url);
        }
    }
}
