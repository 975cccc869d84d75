package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;

/**
 * Bound to the Wrapper element of an ad.
 */
@XmlTag( tagName = "Wrapper" )
public class Wrapper implements XmlListener, Serializable {

    public AdTagUri getAdTagUri() {
        throw null;
    }
}
