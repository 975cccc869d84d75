/*
 * Static factory that passes a RecyclerView and an a_2 callback set straight into a new d.c and
 * returns it, keeping no state of its own.
 */
package com.paginate;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.adapter.d;

public abstract class a {

  public interface a_2 {

    void a();

    /**
     * Returns loading state.
     */
    boolean isLoading();

    boolean w();
  }

  public static d.c a(RecyclerView recyclerView,
      a_2 callbacks) {
    return new d.c(recyclerView, callbacks);
  }
}
