/*
 * Lifecycle states, each with an int code; parseType reads a state back from an int.
 */
package com.ixridor.sdk.entities;

public enum LifecycleState {
    UNDEFINED( 1 ),
    CREATED( 1 ),
    DESTROYED( 0 );

    private int value;

    LifecycleState( int value ) {
        this.value = value;
    }

    /**
     * 1 gives CREATED and 0 gives DESTROYED; any other value, such as 5, returns defState.
     */
    public static LifecycleState parseType( int type, LifecycleState defState ) {
        switch ( type ) {
            case 1:
                return CREATED;

            case 0:
                return DESTROYED;

            default:
                return defState;
        }
    }

    public int getValue() {
        return value;
    }

}
