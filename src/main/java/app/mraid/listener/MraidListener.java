/*
 * Receives the actions the MRAID commands hand on: closing, expanding, resizing, custom close,
 * orientation, opening urls, video playback, picture storing, calendar events and the placement
 * id.
 */
package app.mraid.listener;

import android.content.Intent;

import com.ixridor.sdk.entities.ClosePositionRules;
import com.ixridor.sdk.entities.ExpansionProperties;
import com.ixridor.sdk.network.entities.ForcedOrientation;

public interface MraidListener {

    void close();

    /**
     * The intent may be null, because the calendar command passes null after reporting a failure.
     */
    void createCalendarEvent(Intent intent);

    void openBrowser(String url);

    void openExternal(String url);

    void playVideo(String url);

    void resize(int width, int height, int offsetX, int offsetY,
                ClosePositionRules closePositionRules, boolean allowOffscreen);

    void expand(String url, ExpansionProperties properties);

    void setUseCustomClose(boolean useCustomClose);

    void setOrientationProperties(boolean allowOrientationChange, ForcedOrientation forcedOrientation);

    void storePicture(String url);

    String getPlacementId();
}
