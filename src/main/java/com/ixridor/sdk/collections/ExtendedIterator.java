/*
 * Marker interface that adds nothing to the raw, untyped Iterator contract.
 */
package com.ixridor.sdk.collections;

import java.util.Iterator;

public interface ExtendedIterator extends Iterator {
}
