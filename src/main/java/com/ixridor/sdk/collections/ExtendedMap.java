/*
 * Marker interface that adds nothing to the raw, untyped Map contract.
 */
package com.ixridor.sdk.collections;

import java.util.Map;

public interface ExtendedMap extends Map {
}
