package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;

/**
 * Bound to the VASTAdTagURI element.
 */
@XmlTag( tagName = "VASTAdTagURI" )
public class AdTagUri implements XmlListener, Serializable {
    public String getUri() {
        throw null;
    }
}
