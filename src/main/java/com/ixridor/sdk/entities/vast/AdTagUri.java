/*
 * The VASTAdTagURI element of a wrapper ad. Its uri field takes the element's own text, marked by
 * the __self-text name and the TEXT_SELF kind.
 */
package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.NodeKind;

import java.io.Serializable;

@XmlTag( tagName = "VASTAdTagURI" )
public class AdTagUri implements XmlListener, Serializable {

    @XmlBind( classType = String.class, tagName = "__self-text", tagType = NodeKind.TEXT_SELF )
    String uri;

    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public String getUri() {
        return uri;
    }
}
