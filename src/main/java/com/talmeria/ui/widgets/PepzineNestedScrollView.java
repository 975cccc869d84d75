/*
 * A ScrollView that passes every scroll offset change to one optional listener after the base
 * class has handled it. Passing null, or never setting a listener, leaves scrolling as it is.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PepzineNestedScrollView extends ScrollView {
    /**
     * The field is public, so it can also be assigned directly; only one listener is held at a
     * time.
     */
    public OnScrollChangedListener mOnScrollChangedListener;
    public PepzineNestedScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
    /**
     * l and t are the new left and top scroll offsets in pixels; oldl and oldt are the previous
     * ones.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        mOnScrollChangedListener = onScrollChangedListener;
    }

    public PepzineNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PepzineNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
