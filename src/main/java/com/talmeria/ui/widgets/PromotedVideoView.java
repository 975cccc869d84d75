/*
 * A FrameLayout whose every constructor inflates the fragment_pepforum_bookmark layout into
 * itself; it adds no other behavior.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talmeria.R;

public class PromotedVideoView extends FrameLayout {
    public PromotedVideoView(Context context) {
        super(context);
        init();
    }

    public PromotedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromotedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PromotedVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Passing this as the root attaches the inflated children under this frame, so each instance
     * carries its own copy.
     */
    public void init() {
        inflate(getContext(), R.layout.fragment_pepforum_bookmark,this);

    }
}
