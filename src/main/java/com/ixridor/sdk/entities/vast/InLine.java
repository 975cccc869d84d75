/*
 * Bound to the InLine element and its Creatives and Creative children, which the XML binder fills
 * field by field through onElement. The getters flatten the nesting: getCreatives reaches through
 * the Creatives wrapper to its list. Both list getters return an empty list instead of null when
 * nothing was bound.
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
 * Bound to the InLine element: the ad's impression urls and its creatives.
 */
@XmlTag( tagName = "InLine" )
public class InLine implements XmlListener, Serializable {

    /**
     * ARRAY mode collects the text of every Impression element into one list.
     */
    @XmlBind( classType = String.class, objType = BindMode.ARRAY, tagName = "Impression", tagType = NodeKind.TEXT )
    ArrayList<String> impressions;

    @XmlBind( classType = Creatives.class, tagName = "Creatives", tagType = NodeKind.TAG )
    Creatives creatives;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public ArrayList<String> getImpressions() {
        // The empty fallback is a new list on each call, so items added to it are not kept.
        return impressions != null ? impressions : new ArrayList<String>();
    }

    public ArrayList<Creative> getCreatives() {
        // Both the Creatives element and its list may be unbound, so both are checked before the
        // list is returned.
        return creatives != null && creatives.creatives != null ? creatives.creatives : new ArrayList<Creative>();
    }

    /**
     * Bound to the Creatives element.
     */
    @XmlTag( tagName = "Creatives" )
    public static class Creatives implements XmlListener, Serializable {
        @XmlBind( classType = Creative.class, objType = BindMode.ARRAY, tagName = "Creative", tagType = NodeKind.TAG )
        ArrayList<Creative> creatives;

        @Override
        public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
            FieldBinder.bind( this, aName, aBuilt );
        }
    }

    /**
     * Bound to a Creative element; only linear (video) creatives are read.
     */
    @XmlTag( tagName = "Creative" )
    public static class Creative implements XmlListener, Serializable {
        @XmlBind( classType = Linear.class, tagName = "Linear", tagType = NodeKind.TAG )
        Linear linear;

        @Override
        public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
            FieldBinder.bind( this, aName, aBuilt );
        }

        public Linear getLinear() {
            return linear;
        }
    }
}
