/*
 * Turns an mraid.js command name and its JavaScript parameter map into an MraidCommand bound to
 * the given ad container. The name is matched exactly against the CommandType strings, and the
 * matched type decides which command class buildCommand constructs. Calls go through the static
 * createCommand, which delegates to the shared protected instance, so assigning a subclass to that
 * field changes how commands are built. A name that matches no type resolves to UNSPECIFIED and
 * yields null.
 */
package app.command;

import com.ixridor.sdk.containers.AdContainer;

import java.util.Map;

import app.mraid.command.CalendarEventCommand;
import app.mraid.command.CloseCommand;
import app.mraid.command.ExpandCommand;
import app.mraid.command.GetPlacementIdCommand;
import app.mraid.command.MraidCommand;
import app.mraid.command.OpenCommand;
import app.mraid.command.PlayVideoCommand;
import app.mraid.command.ResizeCommand;
import app.mraid.command.SetCustomCloseCommand;
import app.mraid.command.SetOrientationCommand;
import app.mraid.command.StorePictureCommand;

/**
 * Class for processing and building the mraid.js commands. 
 */

public class CommandFactory {

    /**
     * All available mraid commands.
     */
    public enum CommandType {
        /**
         * The string each constant holds must equal the name sent from JavaScript exactly, because
         * fromString compares with equals and does no case folding.
         */
        CLOSE("close"),
        EXPAND("expand"),
        OPEN("open"),
        RESIZE("resize"),
        ORIENTATION_PROPERTIES("orientationProperties"),
        CUSTOM_CLOSE("useCustomClose"),
        PLAY_VIDEO("playVideo"),
        STORE_PICTURE("storePicture"),

        CALENDAR_EVENT("createCalendarEvent"),
        GET_SCREENSHOT("getScreenshot"),
        /**
         * UNSPECIFIED holds an empty string, so an empty command name also maps to it, besides
         * being the fallback for unknown names.
         */
        UNSPECIFIED("");

        private String command;

        CommandType(String command) {
            this.command = command;
        }

        /**
         * Scans every constant in declaration order; a null argument never matches, since equals
         * returns false for null, so null also gives UNSPECIFIED.
         */
        private static CommandType fromString(String string) {
            for (CommandType commandType : CommandType.values()) {
                if (commandType.command.equals(string)) {
                    return commandType;
                }
            }
            return UNSPECIFIED;
        }

        public String getCommand() {
            return command;
        }
    }

    /**
     * Protected and non-final so a subclass can replace the instance that createCommand delegates
     * to.
     */
    protected static CommandFactory instance = new CommandFactory();

    /**
     *
     * @param command The mraid command name (close, expand, open, resize, etc.)
     * @param params Parameters passed via javascript in mraid.js tag.
     * @param container The {@link AdContainer} this "creates" the command.
     * @return The {@link MraidCommand} of given type extending abstract class MraidCommand.
     */
    public static MraidCommand createCommand(String command, Map<String, String> params, AdContainer container) {
        return instance.buildCommand(command, params, container);
    }

    /**
     * @return Built command.
     */
    protected MraidCommand buildCommand(String command, Map<String, String> params, AdContainer container) {
        // Types with no case here, including UNSPECIFIED, fall through to the null return, so
        // callers must check the result.
        switch (CommandType.fromString(command)) {
            case CLOSE:
                return new CloseCommand(params, container);
            case CUSTOM_CLOSE:
                return new SetCustomCloseCommand(params, container);
            case EXPAND:
                return new ExpandCommand(params, container);
            case OPEN:
                return new OpenCommand(params, container);
            case ORIENTATION_PROPERTIES:
                return new SetOrientationCommand(params, container);
            case PLAY_VIDEO:
                return new PlayVideoCommand(params, container);
            case STORE_PICTURE:
                return new StorePictureCommand(params, container);

            case CALENDAR_EVENT:
                return new CalendarEventCommand(params, container);
            case GET_SCREENSHOT:
                return new GetPlacementIdCommand(params, container);
            case RESIZE:
                return new ResizeCommand(params, container);
        }

        return null;
    }
}
