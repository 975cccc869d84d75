package com.ixridor.sdk.controllers;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.ScrollView;

import app.adform.utils.AdUtils;
import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.entities.Dimen;

import java.util.ArrayList;

/**
 * Provides functionality for continuous checks whether the given views are visible. The provided view container and it's resized state are used for this.
 */
public class VisibilityTracker implements ViewTreeObserver.OnScrollChangedListener {

    private double threshold = 0.5;
    private boolean listening = false;
    boolean attached = false;
    private boolean visible = false;
    private float visiblePercent;

    private Runnable updateTask;
    private Runnable findParentTask;

    private Dimen sizeOffset = new Dimen(0, 0);

    private ViewParent scrollParent;
    private Point scrollOffset;

    private ArrayList<ViewCoords> clipBounds;
    private ArrayList<View> scrollViews;

    private ViewSource listener;
    private OffsetListener offsetListener;
    private VisibilityListener visibilityListener;

    /**
     * A class constructor.
     *
     * @param listener A class providing container and content views.
     */
    public VisibilityTracker(ViewSource listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Position controller cannot work without its listener!");
        }

        this.listener = listener;
        clipBounds = new ArrayList<ViewCoords>();
        scrollViews = new ArrayList<View>();
    }

    /**
     * Starts listening for scrolling changes in the scroll containers.
     */
    private void attachScrollListeners() {

        if (!listening) {
            return;
        }

        if (scrollViews == null) {
            return;
        }

        for (View sv : scrollViews) {
            sv.getViewTreeObserver().addOnScrollChangedListener(this);
        }
        attached = true;
    }

    /**
     * Stops listening for scrolling changes in the scroll containers.
     */
    private void detachScrollListeners() {

        if (scrollViews == null) {
            return;
        }

        for (View sv : scrollViews) {
            sv.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
        attached = false;
    }

    /**
     * Starts task for searching the super scrollable container.
     */
    private void scheduleFindParent() {

        if (scrollParent != null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (findParentTask == null) {
            findParentTask = new Runnable() {
                @Override
                public void run() {

                    if (listener == null) {
                        return;
                    }

                    scrollParent = listener.getView().getParent();

                    if (scrollParent != null) {
                        collectScrollParents((View) scrollParent);
                    }
                }
            };

        } else {
            listener.getView().removeCallbacks(findParentTask);
        }

        listener.getView().postDelayed(findParentTask, 100);
    }

    /**
     * Checks if the content bounds lie within the container bounds, allowing the threshold part of the content size to stick out.
     *
     * @param outerBounds The content view bounds.
     * @param innerBounds The container bounds.
     * @return True if the content lies within the container, otherwise - false.
     */
    private boolean isWithinTolerance(ViewCoords outerBounds, ViewCoords innerBounds) {
        return !(outerBounds.getX() < innerBounds.getX() - outerBounds.getWidth() * threshold) &&
                !(outerBounds.getY() < innerBounds.getY() - outerBounds.getHeight() * threshold) &&
                !(outerBounds.getX() + outerBounds.getWidth() > innerBounds.getX()
                        + innerBounds.getWidth() + outerBounds.getWidth() * threshold) &&
                !(outerBounds.getY() + outerBounds.getHeight() > innerBounds.getY()
                        + innerBounds.getHeight() + outerBounds.getHeight() * threshold);
    }

    /**
     * Checks if the content view is visible within all collected bounds.
     *
     * @return True if visible, otherwise - false.
     */
    private boolean isFullyVisible() {

        if (listener == null) {
            return false;
        }

        if (listener.getView() == null) {
            return false;
        }

        if (!listener.getView().isShown()) {
            return false;
        }

        if (clipBounds.size() == 0) {
            return false;
        }

        ViewCoords bounds = ViewCoords.fromView(
                listener.getResizedView() == null
                        ? listener.getView() : listener.getResizedView());

        for (ViewCoords p : clipBounds) {
            if (!isWithinTolerance(bounds, p)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes the percentage of the first set of coordinates that is covered by the second one.
     *
     * @param r1 The first set.
     * @param r2 The second set.
     * @return Covered percentage of the first set.
     */
    float overlapPercent(ViewCoords r1, ViewCoords r2) {
        int xOverlap = Math.max(0, Math.min(r1.getX() + r1.getWidth(), r2.getX() + r2.getWidth()) -
                Math.max(r1.getX(), r2.getX()));
        int yOverlap = Math.max(0, Math.min(r1.getY() + r1.getHeight(), r2.getY() + r2.getHeight()) -
                Math.max(r1.getY(), r2.getY()));
        if (r1.getWidth() * r1.getHeight() == 0) {
            return 0;
        }
        return (float) (xOverlap * yOverlap) / (r1.getWidth() * r1.getHeight()) * 100;
    }

    /**
     * Adds screen bounds to the collection for checking the visibility state.
     */
    void addScreenBounds() {
        listening = true;
        clipBounds.add(ViewCoords.create(0, 0,
                listener.getScreenSize().width, listener.getScreenSize().height));
    }

    /**
     * Returns the state of the latest computed offset from the upper left edge of screen.
     *
     * @return Offset from upper left edge of screen.
     */
    public Point getOffset() {
        return scrollOffset;
    }

    /**
     * Computes the minimum percent value of all available container set and screen set coordinates, against the content view set coordinates.
     *
     * @return Minimum percent value.
     */
    public float computeVisiblePercent() {

        if (listener == null) {
            return 0;
        }

        if (listener.getView() == null) {
            return 0;
        }

        if (!listener.getView().isShown()) {
            return 0;
        }

        if (clipBounds.size() == 0) {
            return 0;
        }

        ViewCoords bounds = ViewCoords.fromView(
                listener.getResizedView() == null ? listener.getView() : listener.getResizedView());

        float minValue = 100;

        for (ViewCoords r : clipBounds) {
            float value = overlapPercent(bounds, r);
            if (value < minValue) {
                minValue = value < 0 ? 0 : value;
            }
        }

        return minValue;
    }

    /**
     * Walks up the parents of the given view until a root view is reached, collecting scrollable containers.
     *
     * @param parent Parent container.
     */
    void collectScrollParents(View parent) {

        if (parent == null) {
            return;
        }

        // go up until a root view is found, collecting scroll views and list views along the way.
        // decor views are treated as root views.

        while (!isRootView(parent)) {

            if (parent instanceof ScrollView && parent.getViewTreeObserver() != null) {
                scrollViews.add(parent);
                clipBounds.add(ViewCoords.fromView(parent));
            }

            if (parent instanceof ListView) {
                scrollViews.add(parent);
                clipBounds.add(ViewCoords.fromView(parent));
            }

            ViewParent viewParent = parent.getParent();

            if (viewParent instanceof View) {
                parent = (View) viewParent;
            }
        }

        addScreenBounds();
        attachScrollListeners();
    }

    /**
     * Checks whether the provided view is a decor view or not.
     *
     * @param baseView The view to check.
     * @return True if it is, otherwise - false.
     */
    boolean isDecorView(View baseView) {
        if (baseView == null) {
            return false;
        }

        if (baseView.getClass().getName().equals("com.android.internal.policy.impl.PhoneWindow$DecorView")) {
            return true;
        }

        return false;
    }

    boolean isViewParent(ViewParent baseParent) {
        if (baseParent instanceof View) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether the provided view is a root view or not.
     *
     * @param baseView The view to check.
     * @return True if it is, otherwise - false.
     */
    boolean isRootView(View baseView) {
        if (baseView == null) {
            return true;
        }

        if (isDecorView(baseView)) {
            return true;
        }

        ViewParent parent = baseView.getParent();

        if (parent == null) {
            return true;
        }

        if (isViewParent(parent)) {
            return false;

        } else {
            return true;
        }
    }

    @Override
    public void onScrollChanged() {
        scheduleCheck();
    }

    /**
     * Checks the state of the visibility flag.
     *
     * @return True if visible, otherwise - false.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Stops listening for the scroll state of possible scrollable containers.
     */
    public void stopTracking() {
        detachScrollListeners();
    }

    /**
     * Starts listening for the scroll state of possible scrollable containers, makes the first check for the content view's visibility state.
     */
    public void startTracking() {
        scheduleCheck();
        attachScrollListeners();
    }

    /**
     * Checks the visibility state of the view and reports it to visibility listener.
     */
    public void checkVisibility() {

        if (listener == null) {
            return;
        }

        scheduleFindParent(); // attempt to bind to parent

        // returns offset relative to screen
        Point offset = AdUtils.getScreenLocation(listener.getView());

        updateOffset(offset);
        this.visible = isFullyVisible();
        this.visiblePercent = computeVisiblePercent();

        if (attached && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visible, visiblePercent);
        }
    }

    /**
     * Schedules checking of the content view's visibility state.
     */
    public void scheduleCheck() {
        if (updateTask != null) {
            return;
        }
        updateTask = new Runnable() {
            @Override
            public void run() {
                checkVisibility();
                updateTask = null;
            }
        };

        if (listener == null) {
            return;
        }

        if (listener.getView() != null) {
            listener.getView().postDelayed(updateTask, 200);
        } else {
            updateTask = null;
        }
    }

    /**
     * Updates the relative X/Y screen offset of the applied view.
     *
     * @param position Computed relative screen position.
     */
    public void updateOffset(Point position) {

        if (position == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        scrollOffset = new Point(
                position.x - sizeOffset.width,
                position.y - sizeOffset.height);

        if (offsetListener != null && scrollViews.size() > 0) {
            offsetListener.onOffsetChanged(scrollOffset);
        }
    }

    /**
     * Sets the listener notified about offset changes.
     *
     * @param listener An interface describing output callback
     */
    public void setOffsetListener(OffsetListener listener) {
        this.offsetListener = listener;
    }

    /**
     * Sets the size offset subtracted from the computed screen position.
     *
     * @param dim The new view size offset.
     */
    public void setSizeOffset(Dimen dim) {
        if (dim == null) {
            return;
        }

        if (sizeOffset == dim) {
            return;
        }

        sizeOffset = dim;
    }

    /**
     * Sets the new callback listener for visibility tracking callbacks.
     *
     * @param listener - A new reference to callback listener.
     */
    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public interface OffsetListener {

        /**
         * Called when offset is changed.
         *
         * @param newOffset The changed offset.
         */
        void onOffsetChanged(Point newOffset);
    }

    public interface VisibilityListener {

        /**
         * Called when visibility state changed.
         *
         * @param visible - Shows whether the view is visible or not.
         * @param visiblePercent - Shows how much percents of the view is visible.
         */
        void onVisibilityChanged(boolean visible, float visiblePercent);
    }

    public interface ViewSource {

        /**
         * Method for providing the container view for visible state tracking.
         *
         * @return Returns the default view type.
         */
        View getView();

        /**
         * Provides the resized view of the ad, or null when the plain view is to be used.
         *
         * @return Resized view.
         */
        View getResizedView();

        /**
         * Provides the screen dimensions.
         *
         * @return Dimensions of the screen.
         */
        Dimen getScreenSize();
    }
}
