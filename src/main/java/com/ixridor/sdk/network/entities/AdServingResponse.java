package com.ixridor.sdk.network.entities;

import java.io.Serializable;

/**
 * What the ad server answers with: an ad (AdResponse) or a VAST document.
 */
public abstract class AdServingResponse implements Serializable {
}
