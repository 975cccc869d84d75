/*
 * A ScrollView that reports each scroll offset change to a single optional listener, once the base
 * class has processed it. When no listener is set, the override adds nothing.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PepzineScrollView extends ScrollView {
    /**
     * The field is public and can be assigned directly; a newly set listener replaces the old one.
     */
    public OnScrollChangedListener mOnScrollChangedListener;
    public PepzineScrollView(Context context) {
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
     * Receives the new left and top scroll offsets, followed by the previous pair.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        mOnScrollChangedListener = onScrollChangedListener;
    }

    public PepzineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PepzineScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
