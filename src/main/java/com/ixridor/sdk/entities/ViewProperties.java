/*
 * Size of a view with a close control. The width and height go to the base class as dp. The close
 * control's dp size is converted to pixels here, and its placement rules and closeable flag are
 * stored alongside.
 */
package com.ixridor.sdk.entities;

import app.adform.utils.AdUtils;

import java.io.Serializable;

public class ViewProperties extends BaseExpansionProperties implements Serializable{

    private int closeWidth,
                closeHeight,
                closeWidthInDp,
                closeHeightInDp;
    private ClosePositionRules closePosition;
    private boolean closeable;
    /**
     * Width and height are dp because they feed the base constructor's dp parameters; unlike
     * ExpansionProperties, negative sizes are kept as converted.
     */
    public ViewProperties(int width,
                          int height,
                          int closeWidthInDp,
                          int closeHeightInDp,
                          ClosePositionRules closePosition,
                          boolean closeable) {
        super(  width,
                height);
        this.closeWidthInDp = closeWidthInDp;
        this.closeHeightInDp = closeHeightInDp;
        this.closePosition = closePosition;
        this.closeable = closeable;
        setCloseWidth(AdUtils.dpToPx(closeWidthInDp));
        setCloseHeight(AdUtils.dpToPx(closeHeightInDp));
    }

    public ClosePositionRules getClosePosition() {
        return closePosition;
    }

    public int getCloseWidth() {
        return closeWidth;
    }

    public int getCloseHeight() {
        return closeHeight;
    }

    public boolean isCloseable() {
        return closeable;
    }

    /**
     * The close setters change only the pixel size; the dp values stay as constructed.
     */
    public void setCloseWidth(int closeWidth) {
        this.closeWidth = closeWidth;
    }

    public void setCloseHeight(int closeHeight) {
        this.closeHeight = closeHeight;
    }
}
