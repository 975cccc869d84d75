package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bound to the InLine element.
 */
@XmlTag( tagName = "InLine" )
public class InLine implements XmlListener, Serializable {
    public ArrayList<Object> getCreatives() {
        throw null;
    }
}
