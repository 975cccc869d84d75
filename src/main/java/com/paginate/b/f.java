/*
 * Grid span lookup that gives the WrapperAdapter's loading row the size returned by f.a() and
 * defers every other position to the delegate lookup.
 */
package com.paginate.b;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adjusts loading span size to the provided span count.
 */
class f extends GridLayoutManager.SpanSizeLookup {

  private final GridLayoutManager.SpanSizeLookup e;
  private final c f;
  private final WrapperAdapter g;

  public f(GridLayoutManager.SpanSizeLookup delegate, c spanProvider,
      WrapperAdapter loadingWrapper) {
    this.e = delegate;
    this.f = spanProvider;
    this.g = loadingWrapper;
  }

  @Override
  public int getSpanSize(int position) {
    // Non-loading positions, including all of them while the loading row is hidden, use the
    // delegate's size unchanged.
    return g.isLoadingRow(position)
        ? f.a() : e.getSpanSize(position);
  }
}
