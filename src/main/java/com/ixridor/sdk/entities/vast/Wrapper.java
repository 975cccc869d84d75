/*
 * A wrapper ad whose only bound child is the VASTAdTagURI element, read through getAdTagUri.
 */
package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.NodeKind;

import java.io.Serializable;

@XmlTag( tagName = "Wrapper" )
public class Wrapper implements XmlListener, Serializable {

    @XmlBind( classType = AdTagUri.class, tagName = "VASTAdTagURI", tagType = NodeKind.TAG )
    AdTagUri adTagUri;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    /**
     * Returns the bound child directly, with no fallback object.
     */
    public AdTagUri getAdTagUri() {
        return adTagUri;
    }
}
