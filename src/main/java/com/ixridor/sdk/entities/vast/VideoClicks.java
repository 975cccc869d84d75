/*
 * Holds the click-through target and the click tracking urls of a linear creative, each bound from
 * the text of a child element.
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
 * Bound to the VideoClicks XML element: where a tap leads and the urls that track it.
 */
@XmlTag( tagName = "VideoClicks" )
public class VideoClicks implements XmlListener, Serializable {

    @XmlBind( classType = String.class, tagName = "ClickThrough", tagType = NodeKind.TEXT )
    String clickThrough;

    /**
     * ARRAY mode gathers every ClickTracking element, so a creative may list several tracking
     * urls.
     */
    @XmlBind( classType = String.class, objType = BindMode.ARRAY, tagName = "ClickTracking", tagType = NodeKind.TEXT )
    ArrayList<String> clickTracking;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public String getClickThrough() {
        return clickThrough;
    }

    public ArrayList<String> getClickTracking() {
        // Returns a new empty list on each call when no ClickTracking element was bound.
        return clickTracking != null ? clickTracking : new ArrayList<String>();
    }
}
