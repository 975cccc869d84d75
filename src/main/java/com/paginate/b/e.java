package com.paginate.b;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Special data structure which visually wraps normal data and adds loading item.
 */
class e extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The loading row starts visible, and while visible it is always the last position.
   */
  private boolean c = true;
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> a;
  private final b b;

  public e(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter,
      b loadingAdapter) {
    this.a = wrappedAdapter;
    this.b = loadingAdapter;
    // Ids are stable only if the wrapped adapter's are; the loading row always reports -1.
    setHasStableIds(wrappedAdapter.hasStableIds());
  }

  /**
   * Returns position at which loading item is placed.
   */
  private int d() {
    // With 10 wrapped items the count is 11 and the loading row is at 10. Returns -1 when hidden,
    // so e() never matches.
    return c ? getItemCount() - 1 : -1;
  }

  /**
   * Controls visibility of loading item, true - item is visible otherwise it is invisible.
   */
  void c(boolean loadingVisible) {
    // Repeated calls with the same value are skipped, so one change is never notified twice.
    if (this.c != loadingVisible) {
      this.c = loadingVisible;

      if (loadingVisible) {
        // The wrapped count is the index of the loading row both after inserting it and before
        // removing it.
        notifyItemInserted(a.getItemCount());
      } else {
        notifyItemRemoved(a.getItemCount());
      }
    }
  }

  /**
   * Identifies if item is loading.
   */
  boolean e(final int position) {
    return c && position == d();
  }

  @Override
  public int getItemCount() {
    return c ? a.getItemCount() + 1 : a.getItemCount();
  }

  @Override
  public long getItemId(int position) {
    return e(position) ? -1 : a.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    // 2147483597 is the view type of the loading item
    return e(position) ? 2147483597
        : a.getItemViewType(position);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    a.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (e(position)) {
      b.b(holder, position);
    } else {
      a.onBindViewHolder(holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The wrapped adapter must never use this view type, or its rows would be built as loading
    // rows.
    return viewType == 2147483597
        ? b.a(parent, viewType)
        : a.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    a.onDetachedFromRecyclerView(recyclerView);
  }
}
