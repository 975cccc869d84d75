package com.talmeria;

/**
 * Ids of the data-binding variables, as the binding classes use them: each layout binds one map
 * of texts under id 1.
 */
public class BR {
    public static final int _all = 0;

    public static final int lan = 1;
}
