/*
 * Adds equal gaps between the cells of a RecyclerView grid by computing each item's offsets from
 * its column. The spacing is given in dp and converted once to pixels in the constructor using the
 * context's display metrics. getItemOffsets splits that spacing across the columns so the gaps
 * between neighbours come out equal. An optional header at adapter position 0 gets no offsets and
 * is left out of the column count. includeEdge decides whether the outer edges of the grid also
 * get spacing.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean hasHeader;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean hasHeader, Context context) {
        this.context = context;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        // context must be assigned before this call, because dpToPx reads its resources.
        this.spacing = dpToPx(spacing);
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION)
            return;

        if(hasHeader && position == 0)
            return;

        if(hasHeader)
            position--;

        // spanCount must be positive, or the modulo throws ArithmeticException.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30 px: columns 0, 1 and 2 get left 30, 20, 10
            // and right 10, 20, 30, so every inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top offset, and every item gets a bottom offset, so rows
            // are exactly spacing apart.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Example with spanCount 3 and spacing 30 px: left is 0, 10, 20 and right is 20, 10,
            // 0, so the outer edges stay flush and each inner gap is 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Static form for callers without an instance, using the same rounding: 8 dp at density 2.0
     * gives 16 px.
     */
    public static int dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
