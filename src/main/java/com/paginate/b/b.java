package com.paginate.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.R;

public interface b {
  /**
   * The default loading row. attachToRoot is false because RecyclerView adds item views itself;
   * parent only supplies layout params.
   */
  b a = new b() {
    @Override
    public RecyclerView.ViewHolder a(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.loading_row, parent, false);
      return new RecyclerView.ViewHolder(view) {
      };
    }

    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
      // do noting by default
    }
  };

  RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

  void b(RecyclerView.ViewHolder holder, int position);
}
