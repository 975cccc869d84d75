/*
 * Abstract RelativeLayout that holds an inner ad view's position, size, viewable percentage and
 * viewable flag, and offers empty lifecycle hooks for subclasses to override. Subclasses must
 * implement init, which each constructor calls, and update, which setCurrentPositionWithUpdate
 * triggers with a single 0 argument. Position and size start at zero, and the view starts not
 * viewable until becomeViewable is called.
 */
package com.ixridor.sdk.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.network.entities.Dimen;

public abstract class BaseInnerContainer extends RelativeLayout {

    protected Point currentPosition = new Point(0, 0);

    protected Dimen size = new Dimen(0, 0);

    protected int viewablePercentage;

    private boolean viewable = false;

    public BaseInnerContainer(Context context) {
        super(context);
        // init runs after this class's fields are set but before a subclass's own field
        // initializers, so subclass fields still hold defaults inside init.
        init();
    }

    public BaseInnerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void becomeViewable() {
        viewable = true;
    }

    protected boolean isViewable() {
        return viewable;
    }

    public void becomeHidden() {
        viewable = false;
    }

    protected abstract void init();

    public void onDestroy() {

    }

    public void onHide() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onShow() {

    }

    public void onStart() {

    }

    public abstract void update(int... arguments);

    /**
     * Stores the position without calling update; setCurrentPositionWithUpdate also refreshes.
     */
    public void setCurrentPosition(Point currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setCurrentPositionWithUpdate(Point currentPosition) {
        this.currentPosition = currentPosition;
        update(0);
    }

    public void setSize(Dimen size) {
        this.size = size;
    }

    public void setViewablePercentage(int viewablePercentage) {
        this.viewablePercentage = viewablePercentage;
    }

    public void setVisibleState(boolean visible) {

    }
}
