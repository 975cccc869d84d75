/*
 * Shared empty iterator exposed through two constants that hold the same single instance; the
 * protected constructor limits creation to subclasses and this package.
 */
package com.ixridor.sdk.collections.iterators;

import com.ixridor.sdk.collections.ExtendedIterator;

import java.util.Iterator;

public class EmptyIterator extends BaseEmptyIterator implements ExtendedIterator {
    public static final ExtendedIterator EMPTY = new EmptyIterator();

    public static final Iterator EMPTY_ITERATOR = com.ixridor.sdk.collections.iterators.EmptyIterator.EMPTY;


    protected EmptyIterator() {

    }
}
