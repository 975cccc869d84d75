/*
 * Contract for creating and binding the loading row's view holder, with a DEFAULT that inflates
 * R.layout.loading_row and binds nothing.
 */
package com.paginate.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.R;

public interface LoadingListItemCreator {
  LoadingListItemCreator DEFAULT = new LoadingListItemCreator() {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // With attachToRoot false, the RecyclerView attaches the row itself, while the parent still
      // supplies layout params.
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.loading_row, parent, false);
      // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
      return new RecyclerView.ViewHolder(view) {
      };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // do noting by default
    }
  };

  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
