/*
 * An expansion size plus a scalable flag, built only through create, with width and height passed
 * as dp. Both pixel setters are overridden to clamp any negative value to -1, and equals compares
 * the flags and all four sizes.
 */
package com.ixridor.sdk.entities;

import java.io.Serializable;

public class ExpansionProperties extends BaseExpansionProperties implements Serializable {

    private boolean scalable, fixed;

    private ExpansionProperties( int width, int height, boolean scalable ) {
        super( width, height );
        this.scalable = scalable;
    }

    /**
     * The arguments feed the base constructor's dp parameters, which converts them to pixels
     * through the clamping setters below.
     */
    public static ExpansionProperties create( int width, int height, boolean scalable ) {
        return new ExpansionProperties( width, height, scalable );
    }

    @Override
    public void setHeight( int heightPx ) {
        super.setHeight( heightPx );
        // Any negative pixel value, such as -20, is stored as -1.
        if ( getHeight() < 0 ) {
            this.height = -1;
        }
    }

    @Override
    public boolean equals( Object obj ) {
        // Another ExpansionProperties is equal only when scalable, fixed, both pixel sizes and
        // both dp sizes all match; any other object falls back to Object identity.
        if ( obj instanceof ExpansionProperties ) {
            ExpansionProperties properties = ( ExpansionProperties ) obj;
            if ( scalable != properties.scalable ) {
                return false;
            } else if ( fixed != properties.isFixed() ) {
                return false;
            } else {
                if ( getWidth() != properties.getWidth() ) {
                    return false;
                } else if ( getHeight() != properties.getHeight() ) {
                    return false;
                } else if ( getWidthInDp() != properties.getWidthInDp() ) {
                    return false;
                } else {
                    return getHeightInDp() == properties.getHeightInDp();
                }
            }
        }
        return super.equals( obj );
    }

    @Override
    public void setWidth( int width ) {
        super.setWidth( width );
        if ( getWidth() < 0 ) {
            this.width = -1;
        }
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isScalable() {
        return scalable;
    }
}
