package com.paginate.b;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span count of a grid layout manager, 1 for any other layout manager.
 */
class a implements c {
  private final int a;

  /**
   * The span count is read once here, so a later change on the manager is not seen. A null or
   * non-grid manager gives 1.
   */
  public a(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof GridLayoutManager) {
      this.a = ((GridLayoutManager) layoutManager).getSpanCount();
    } else {
      this.a = 1;
    }
  }

  @Override
  public int a() {
    return a;
  }
}
