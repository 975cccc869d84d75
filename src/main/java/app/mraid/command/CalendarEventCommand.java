/*
 * Turns an ad's calendar request into an event-insert intent and hands it to the container's MRAID
 * listener; nothing happens if no listener is set. execute calls createCalendarIntent, which first
 * checks device support. It then builds the intent from the request parameters through
 * CalendarEventBuilder and reports any failure to the container under CALENDAR_EVENT. The listener
 * is still called when building fails, and then it receives null.
 */
package app.mraid.command;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.CalendarContract.Events;

import com.ixridor.sdk.containers.AdContainer;

import java.util.Map;

import app.adform.utils.AdUtils;
import app.command.CalendarEventBuilder;
import app.command.CommandFactory.CommandType;

public class CalendarEventCommand extends MraidCommand {

    public CalendarEventCommand(Map<String, String> params, AdContainer container) {
        super(params, container);
    }

    /**
     * Returns null after reporting an error when support is missing or building fails. Each error
     * message starts with the command type, and a reason is appended to it before it is reported.
     */
    private Intent createCalendarIntent(AdContainer container,Map<String,String> params) {
        String notSupportedErrorMsg = CommandType.CALENDAR_EVENT + " is not supported on this device.";
        Intent intent = null;
        if (isCalendarSupported(container.getContext()))
        {
            try {
                intent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
                // The required checks run before any value is added. An IllegalArgumentException
                // from any builder step goes to the matching catch below.
                CalendarEventBuilder calendarEventBuilder = CalendarEventBuilder.create(params);
                calendarEventBuilder.requireParam("start");
                calendarEventBuilder.requireParam("description");
                calendarEventBuilder.addParam("description");
                calendarEventBuilder.addValidDate("start");
                calendarEventBuilder.addValidDate("end");
                calendarEventBuilder.addParam("location");
                calendarEventBuilder.addParam("summary");
                calendarEventBuilder.addValidTransparency("transparency");
                calendarEventBuilder.addValidStatus("status");
                calendarEventBuilder.addRecurrence();
                calendarEventBuilder.putExtrasInto(intent);

                // FLAG_ACTIVITY_NEW_TASK is needed if the listener starts this intent from a
                // context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (ActivityNotFoundException e) {
                notSupportedErrorMsg += "No calendar app found.";
                container.reportError(CommandType.CALENDAR_EVENT, notSupportedErrorMsg);
                // The intent already exists before the builder runs, so clearing it keeps a partly
                // filled intent from reaching the listener.
                intent = null;
            } catch (IllegalArgumentException e) {
                // Builder rejections are reported with the exception's own message instead of the
                // support text.
                container.reportError(CommandType.CALENDAR_EVENT, e.getMessage());
                intent = null;
            } catch (Exception e)
            {
                // Any other failure gets the same API-level text as the unsupported branch below.
                notSupportedErrorMsg += "This action is supported only in Android ICS and above";
                container.reportError(CommandType.CALENDAR_EVENT, notSupportedErrorMsg);
                intent = null;
            }
        }
        else
        {
            notSupportedErrorMsg += "This action is supported only in Android ICS and above";
            container.reportError(CommandType.CALENDAR_EVENT, notSupportedErrorMsg);
        }
        return intent;
    }

    /**
     * Requires an API level of 14 or above and an installed app able to handle the insert intent.
     */
    public static boolean isCalendarSupported(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
        // The API-level test is checked first; a handler for the event insert is looked up only
        // when the level is 14 or above.
        return Build.VERSION.SDK_INT >= 14 && AdUtils.isIntentResolvable(context,intent);
    }

    @Override
    public void execute() {
        if (container.getMraidListener() == null) return;
        container.getMraidListener().createCalendarEvent(createCalendarIntent(container,params));
    }
}
