package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;

/**
 * Bound to a Tracking element; VastEvent reads its event and url.
 */
@XmlTag( tagName = "Tracking" )
public class Tracking implements XmlListener, Serializable {

    public String getEvent() {
        throw null;
    }

    public String getUrl() {
        throw null;
    }
}
