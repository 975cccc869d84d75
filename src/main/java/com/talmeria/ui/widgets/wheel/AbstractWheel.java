package com.talmeria.ui.widgets.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A wheel picker: shows the current item of a WheelViewAdapter in the middle with its
 * neighbours on each side; dragging or flinging along the wheel, or tapping a neighbour, changes
 * the current item.
 */
public abstract class AbstractWheel extends LinearLayout {

    private static final int SIDE_ITEMS = 2;

    private WheelViewAdapter adapter;
    private int currentItem;
    private float dragged;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onInvalidated() {
            setCurrentItem(currentItem);
        }

        @Override
        public void onChanged() {
            setCurrentItem(currentItem);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                dragged = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                dragged += isHorizontal() ? dx : dy;
                int steps = (int) (dragged / itemSize());
                if (steps != 0) {
                    dragged -= steps * itemSize();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float velocity = isHorizontal() ? vx : vy;
                setCurrentItem(currentItem - (int) (velocity / (4 * itemSize())));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float position = isHorizontal() ? e.getX() : e.getY();
                setCurrentItem(currentItem + (int) (position / itemSize()) - SIDE_ITEMS);
                return true;
            }
        });
    }

    private boolean isHorizontal() {
        return getOrientation() == HORIZONTAL;
    }

    private float itemSize() {
        int size = isHorizontal() ? getWidth() : getHeight();
        return Math.max(1f, size / (float) (2 * SIDE_ITEMS + 1));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        setCurrentItem(0);
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Clamps the index to the adapter's items and shows it in the middle. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = Math.max(0, Math.min(index, count - 1));
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = currentItem - SIDE_ITEMS; i <= currentItem + SIDE_ITEMS; i++) {
            View item = i >= 0 && i < count ? adapter.getItem(i, null, this) : adapter.getEmptyItem(null, this);
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            LayoutParams params = isHorizontal() ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
            addView(item, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return gestures.onTouchEvent(event);
    }
}
