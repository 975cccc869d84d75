package com.ixridor.sdk.entities.vast;

import sdk.xml.annotation.XmlTag;
import sdk.xml.listener.XmlListener;

import java.io.Serializable;

/**
 * Bound to the VideoClicks XML element.
 */
@XmlTag( tagName = "VideoClicks" )
public class VideoClicks implements XmlListener, Serializable {

}
