/*
 * Passes the uri parameter to the container's MRAID listener to play a video. A PLAY_VIDEO error
 * is reported when the key is absent or its value is null or empty.
 */
package app.mraid.command;

import com.ixridor.sdk.containers.AdContainer;

import app.command.CommandFactory.CommandType;

import java.util.Map;

public class PlayVideoCommand extends MraidCommand {

    public PlayVideoCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        // A key that is present but mapped to null or an empty string passes this check and is
        // caught by the length test below, which reports a different message.
        if (!params.containsKey("uri")) {
            container.reportError(CommandType.PLAY_VIDEO, "Play video function requires video uri to work.");
            return;
        }

        String url = params.get("uri");

        if(url != null && url.length() != 0)
            container.getMraidListener().playVideo(url);
        else {
            container.reportError(CommandType.PLAY_VIDEO, "Play video function requires a valid video uri.");
        }
    }


}
