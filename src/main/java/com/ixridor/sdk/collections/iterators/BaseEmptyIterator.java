package com.ixridor.sdk.collections.iterators;

import java.util.NoSuchElementException;

/**
 * An iterator over nothing.
 */
abstract class BaseEmptyIterator {

    protected BaseEmptyIterator() {
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException("Iterator contains no elements");
    }

    public void remove() {
        throw new IllegalStateException("Iterator contains no elements");
    }
}
