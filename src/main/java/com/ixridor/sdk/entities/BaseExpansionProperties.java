/*
 * Holds a view's size twice, as the dp values given at construction and as pixels derived from
 * them. Subclasses add their own fields and may override the pixel setters.
 */
package com.ixridor.sdk.entities;

import app.adform.utils.AdUtils;

import java.io.Serializable;

public abstract class BaseExpansionProperties implements Serializable{
    protected int width,       // width in pixels
                height,        // height in pixels
                widthInDp,
                heightInDp;
    protected BaseExpansionProperties( int widthInDp, int heightInDp ) {
        this.widthInDp = widthInDp;
        this.heightInDp = heightInDp;
        // Pixel sizes go through the overridable setters, so a subclass override such as the
        // negative clamp in ExpansionProperties runs here, before the subclass's own fields are
        // assigned.
        setWidth( AdUtils.dpToPx( widthInDp ) );
        setHeight( AdUtils.dpToPx( heightInDp ) );
    }
    public int getHeight() {
        return height;
    }
    public int getHeightInDp() {
        return heightInDp;
    }
    public int getWidth() {
        return width;
    }
    public int getWidthInDp() {
        return widthInDp;
    }
    /**
     * The setters change only the pixel value; the dp value stays as constructed.
     */
    public void setHeight( int heightPx ) {
        this.height = heightPx;
    }
    public void setWidth(int width){
        this.width = width;
    }
    public String toString() {
        return "BaseExpansionProperties{" +
                "width=" + width +
                ", height=" + height +
                ", widthInDp=" + widthInDp +
                ", heightInDp=" + heightInDp +
                '}';
    }
}
