/*
 * Classifies a tracking offset as a time, a percentage or unknown, each with an int code.
 */
package com.ixridor.sdk.entities.vast;

public enum OffsetType {
    UNIDENTIFIED( -1 ),
    TIME( 0 ),
    PERCENT( 1 );

    int value;

    OffsetType( int value ) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
