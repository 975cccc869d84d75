package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;

/**
 * Bound to the Linear element.
 */
@XmlTag( tagName = "Linear" )
public class Linear implements XmlListener, Serializable {

    public long getDuration() {
        throw null;
    }

    public VideoClicks getVideoClicks() {
        throw null;
    }
}
