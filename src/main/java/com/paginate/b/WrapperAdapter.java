package com.paginate.b;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Special data structure which visually wraps normal data and adds loading item.
 */
class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The loading row starts visible, and while visible it is always the last position.
   */
  private boolean displayLoadingRow = true;
  private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
  private final LoadingListItemCreator loadingListItemCreator;

  public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter,
      LoadingListItemCreator loadingAdapter) {
    this.wrappedAdapter = wrappedAdapter;
    this.loadingListItemCreator = loadingAdapter;
    // Ids are stable only if the wrapped adapter's are; the loading row always reports -1.
    setHasStableIds(wrappedAdapter.hasStableIds());
  }

  /**
   * Returns position at which loading item is placed.
   */
  private int getLoadingRowPosition() {
    // With 10 wrapped items the count is 11 and the loading row is at 10. Returns -1 when hidden,
    // so isLoadingRow() never matches.
    return displayLoadingRow ? getItemCount() - 1 : -1;
  }

  /**
   * Controls visibility of loading item, true - item is visible otherwise it is invisible.
   */
  void displayLoadingRow(boolean loadingVisible) {
    // Repeated calls with the same value are skipped, so one change is never notified twice.
    if (this.displayLoadingRow != loadingVisible) {
      this.displayLoadingRow = loadingVisible;

      if (loadingVisible) {
        // The wrapped count is the index of the loading row both after inserting it and before
        // removing it.
        notifyItemInserted(wrappedAdapter.getItemCount());
      } else {
        notifyItemRemoved(wrappedAdapter.getItemCount());
      }
    }
  }

  /**
   * Identifies if item is loading.
   */
  boolean isLoadingRow(final int position) {
    return displayLoadingRow && position == getLoadingRowPosition();
  }

  @Override
  public int getItemCount() {
    return displayLoadingRow ? wrappedAdapter.getItemCount() + 1 : wrappedAdapter.getItemCount();
  }

  @Override
  public long getItemId(int position) {
    return isLoadingRow(position) ? -1 : wrappedAdapter.getItemId(position);
  }

  @Override
  public int getItemViewType(int position) {
    // 2147483597 is the view type of the loading item
    return isLoadingRow(position) ? 2147483597
        : wrappedAdapter.getItemViewType(position);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    wrappedAdapter.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (isLoadingRow(position)) {
      loadingListItemCreator.onBindViewHolder(holder, position);
    } else {
      wrappedAdapter.onBindViewHolder(holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The wrapped adapter must never use this view type, or its rows would be built as loading
    // rows.
    return viewType == 2147483597
        ? loadingListItemCreator.onCreateViewHolder(parent, viewType)
        : wrappedAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
  }
}
