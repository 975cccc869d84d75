/*
 * One ad entry of the VAST XML, holding either an InLine child or a Wrapper child.
 */
package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlBind;
import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;
import sdk.xml.parser.FieldBinder;
import sdk.xml.type.NodeKind;

import java.io.Serializable;

@XmlTag( tagName = "ad" )
public class Ad implements XmlListener, Serializable {
    @Override
    public void onElement( NodeKind aNodeKind, String aName, Object aBuilt ) {
        FieldBinder.bind( this, aName, aBuilt );
    }

    public InLine getInLine() {
        return inLine;
    }

    public Wrapper getWrapper() {
        return wrapper;
    }

    @XmlBind( classType = InLine.class, tagName = "InLine", tagType = NodeKind.TAG )
    InLine inLine;

    @XmlBind( classType = Wrapper.class, tagName = "Wrapper", tagType = NodeKind.TAG )
    Wrapper wrapper;

}
