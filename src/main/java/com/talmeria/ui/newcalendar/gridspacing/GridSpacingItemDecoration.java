package com.talmeria.ui.newcalendar.gridspacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;
  private Context context;
  public GridSpacingItemDecoration(int spanCount , int spacing, boolean includeEdge, Context context) {
    this.spacing = spacing;
    this.spanCount = spanCount;
    this.includeEdge = includeEdge;
    this.context = context;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // item position
    // Integer division below truncates, so offsets are exact only when spacing is a multiple of
    // spanCount.
    int column = position % spanCount; // item column

    if (includeEdge) {
      // With spanCount 3 and spacing 12, left/right come out 12/4, 8/8, 4/12: outer edges get 12
      // and each inner gap 4 + 8 = 12.
      outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
      outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

      if (position < spanCount) { // top edge
        outRect.top = spacing;
      }
      outRect.bottom = spacing; // item bottom
    } else {
      // With the same numbers: 0/8, 4/4, 8/0. There is no outer margin, but inner gaps still total
      // 12.
      outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
      outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
      if (position >= spanCount) {
        outRect.top = spacing; // item top
      }
    }
  }
}
