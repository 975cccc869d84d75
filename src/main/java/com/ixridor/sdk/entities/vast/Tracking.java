/*
 * One Tracking element of a linear creative. The event name and optional offset come from
 * attributes, and the url to call is the element's own text.
 */
package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.NodeKind;

import java.io.Serializable;

@XmlTag( tagName = "Tracking" )
public class Tracking implements XmlListener, Serializable {

    /**
     * Kept as the raw attribute text; callers such as VastEvent.isSkippable check it for emptiness
     * before matching on it.
     */
    @XmlBind( classType = String.class, tagName = "event", tagType = NodeKind.ATTRIBUTE )
    String event;

    /**
     * The progress offset, "HH:MM:SS" or a percentage such as "25%".
     */
    @XmlBind( classType = String.class, tagName = "offset", tagType = NodeKind.ATTRIBUTE )
    String offset;

    @XmlBind( classType = String.class, tagName = "__self-text", tagType = NodeKind.TEXT_SELF )
    String url;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public String getEvent() {
        return event;
    }

    public String getOffset() {
        return offset;
    }

    public String getUrl() {
        return url;
    }
}
