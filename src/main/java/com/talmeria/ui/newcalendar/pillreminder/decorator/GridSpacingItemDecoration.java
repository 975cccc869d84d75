/*
 * Sets per-item offsets so a grid of equal-width cells gets equal gaps. getItemOffsets derives the
 * cell's column from its adapter position and splits the spacing between that column's left and
 * right insets. includeEdge chooses whether the outer edges and the first row also get spacing.
 */
package com.talmeria.ui.newcalendar.pillreminder.decorator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private Context context;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, Context context) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.context = context;
    }

    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // This assumes each item fills exactly one span. With spanCount 3, position 7 lands in
        // column 1.
        int column = position % spanCount; // item column

        // Example with spanCount 3 and spacing 30: the columns get left/right insets of 30/10,
        // 20/20 and 10/30. Every inner gap is then 10+20 or 20+10, which is 30, and both outer
        // edges also get 30. Integer division rounds each share down.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // The same numbers without edges give 0/20, 10/10 and 20/0. Inner gaps stay 30 and the
            // outer edges get nothing. Top spacing starts only from the second row.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
