package com.ixridor.sdk.collections;

/**
 * Defines a functor interface implemented by classes that create objects.
 * <p>
 * A <code>Factory</code> creates an object without using an input parameter.
 */
public interface Factory {
    /**
     * Create a new object.
     *
     * @return a new object
     */
    Object create();
}
