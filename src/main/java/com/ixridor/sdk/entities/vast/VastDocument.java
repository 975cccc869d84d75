/*
 * Root of a parsed VAST response, bound to the VAST element and usable wherever an
 * AdServingResponse is expected. It collects every ad child into one list.
 */
package com.ixridor.sdk.entities.vast;

import com.ixridor.sdk.network.entities.AdServingResponse;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.BindMode;
import sdk.xml.type.NodeKind;

import java.io.Serializable;
import java.util.ArrayList;

@XmlTag( tagName = "VAST" )
public class VastDocument extends AdServingResponse implements XmlListener, Serializable {
    @XmlBind( classType = Ad.class, objType = BindMode.ARRAY, tagName = "ad", tagType = NodeKind.TAG )
    ArrayList<Ad> ads;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public ArrayList<Ad> getAds() {
        // Returns the field as it is, with no empty-list fallback, so callers must handle null
        // when no ad was bound.
        return ads;
    }
}
