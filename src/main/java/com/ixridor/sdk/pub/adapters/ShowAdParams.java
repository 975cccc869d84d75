package com.ixridor.sdk.pub.adapters;

import android.widget.RelativeLayout;

/**
 * Where AdformRecyclerViewAdapter puts its ads: one every showEvery rows, laid out with the given
 * params (or wrapping its content when they are null).
 */
public class ShowAdParams {
    private final int showEvery;
    private final RelativeLayout.LayoutParams layoutParams;

    public ShowAdParams(int showEvery, RelativeLayout.LayoutParams layoutParams) {
        this.showEvery = showEvery;
        this.layoutParams = layoutParams;
    }

    public int getShowEvery() {
        return showEvery;
    }

    public RelativeLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
