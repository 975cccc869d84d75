/*
 * Bound to a Linear creative and its TrackingEvents, MediaFiles and VideoClicks children, each
 * filled by the XML binder through onElement. The list getters reach through the wrapper classes
 * to their lists and return an empty list when either level is missing. parseTime turns the
 * Duration text into milliseconds; being static, it needs no Linear instance.
 */
package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.BindMode;
import sdk.xml.type.NodeKind;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bound to the Linear element: the video's duration, tracking events, media files and clicks.
 */
@XmlTag( tagName = "Linear" )
public class Linear implements XmlListener, Serializable {

    /**
     * Kept as raw text; getDuration parses it again on each call.
     */
    @XmlBind( classType = String.class, tagName = "Duration", tagType = NodeKind.TEXT )
    String duration;

    @XmlBind( classType = TrackingEvents.class, tagName = "TrackingEvents", tagType = NodeKind.TAG )
    TrackingEvents trackingEvents;

    @XmlBind( classType = MediaFiles.class, tagName = "MediaFiles", tagType = NodeKind.TAG )
    MediaFiles mediaFiles;

    @XmlBind( classType = VideoClicks.class, tagName = "VideoClicks", tagType = NodeKind.TAG )
    VideoClicks videoClicks;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    /**
     * The duration in milliseconds, read from "HH:MM:SS" or "HH:MM:SS.mmm"; 0 when absent or
     * unreadable.
     */
    public long getDuration() {
        return parseTime( duration );
    }

    /**
     * "00:01:05.500" gives 65500; text that is not a time gives 0.
     */
    public static long parseTime( String time ) {
        if ( time == null ) {
            return 0;
        }
        // Only the whole string is trimmed, so "00: 00:10" yields a part with a leading space,
        // which Long.parseLong rejects, giving 0.
        String[] parts = time.trim().split( ":" );
        // Exactly three fields are required: "1:30" has two parts and "1:00:00:00" has four, so
        // both return 0.
        if ( parts.length != 3 ) {
            return 0;
        }
        try {
            // Hours and minutes must be whole numbers, while seconds may carry a fraction:
            // "01:00:02.25" gives (1 * 3600 + 0 * 60) * 1000 + round(2.25 * 1000) = 3602250.
            return ( Long.parseLong( parts[0] ) * 3600 + Long.parseLong( parts[1] ) * 60 ) * 1000
                    + Math.round( Double.parseDouble( parts[2] ) * 1000 );
        } catch ( NumberFormatException e ) {
            return 0;
        }
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public ArrayList<Tracking> getTrackingEvents() {
        // Fallback lists are new on each call, so additions to them are lost.
        return trackingEvents != null && trackingEvents.events != null ? trackingEvents.events : new ArrayList<Tracking>();
    }

    public ArrayList<MediaFile> getMediaFiles() {
        return mediaFiles != null && mediaFiles.files != null ? mediaFiles.files : new ArrayList<MediaFile>();
    }

    /**
     * Bound to the TrackingEvents element.
     */
    @XmlTag( tagName = "TrackingEvents" )
    public static class TrackingEvents implements XmlListener, Serializable {
        @XmlBind( classType = Tracking.class, objType = BindMode.ARRAY, tagName = "Tracking", tagType = NodeKind.TAG )
        ArrayList<Tracking> events;

        @Override
        public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
            FieldBinder.bind( this, aName, aBuilt );
        }
    }

    /**
     * Bound to the MediaFiles element.
     */
    @XmlTag( tagName = "MediaFiles" )
    public static class MediaFiles implements XmlListener, Serializable {
        @XmlBind( classType = MediaFile.class, objType = BindMode.ARRAY, tagName = "MediaFile", tagType = NodeKind.TAG )
        ArrayList<MediaFile> files;

        @Override
        public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
            FieldBinder.bind( this, aName, aBuilt );
        }
    }

    /**
     * Bound to a MediaFile element: the video url, its MIME type and size.
     */
    @XmlTag( tagName = "MediaFile" )
    public static class MediaFile implements XmlListener, Serializable {
        @XmlBind( classType = String.class, tagName = "type", tagType = NodeKind.ATTRIBUTE )
        String type;

        /**
         * Boxed so that an absent attribute can stay null; getWidth reports that case as 0.
         */
        @XmlBind( classType = Integer.class, tagName = "width", tagType = NodeKind.ATTRIBUTE )
        Integer width;

        @XmlBind( classType = Integer.class, tagName = "height", tagType = NodeKind.ATTRIBUTE )
        Integer height;

        /**
         * The element's own text, which getUrl returns as the media file's address.
         */
        @XmlBind( classType = String.class, tagName = "__self-text", tagType = NodeKind.TEXT_SELF )
        String url;

        @Override
        public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
            FieldBinder.bind( this, aName, aBuilt );
        }

        public String getType() {
            return type;
        }

        public int getWidth() {
            return width != null ? width : 0;
        }

        public String getUrl() {
            return url;
        }
    }
}
