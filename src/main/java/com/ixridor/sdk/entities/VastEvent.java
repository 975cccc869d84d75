package com.ixridor.sdk.entities;

import com.ixridor.sdk.entities.vast.Linear;
import com.ixridor.sdk.entities.vast.Tracking;

import app.adform.utils.StringUtils;

import java.io.Serializable;

public class VastEvent implements Serializable, Comparable<VastEvent> {
    /**
     * The fields are package-private, so they are set from within this package.
     */
    Tracking tracking;

    /**
     * @param id       the media file's MIME type, which keys its tracking urls
     * @param url      the media file to play
     * @param linear   the linear creative the media file belongs to
     * @param tracking the creative's skip tracking entry, or null
     */
    public VastEvent( String id, String url, Linear linear, Tracking tracking ) {
        this.id = id;
        this.url = url;
        this.linear = linear;
        this.tracking = tracking;
    }

    @Override
    public int compareTo( VastEvent vastEvent ) {
        return 0;
    }

    public String getClickThrough() {
        if ( linear != null && linear.getVideoClicks() != null ) {
            return linear.getVideoClicks().getClickThrough();
        }
        return null;
    }

    public Linear getLinear() {
        return linear;
    }

    Linear linear;
    String url;
    String id;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Skippable only when a tracking entry has a non-empty url and event, and the event name
     * contains "skip" (case-sensitive).
     */
    public boolean isSkippable() {
        if ( tracking == null ) {
            return false;
        }
        if ( StringUtils.isEmpty( tracking.getUrl() ) ) {
            return false;
        }
        if ( StringUtils.isEmpty( tracking.getEvent() ) ) {
            return false;
        }
        if ( !tracking.getEvent().contains( "skip" ) ) {
            return false;
        }
        return true;
    }
}
