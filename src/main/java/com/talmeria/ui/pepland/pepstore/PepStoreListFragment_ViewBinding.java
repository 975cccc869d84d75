/*
 * Binds the list fragment's recycler and refresh layout by id from its root view, throwing an
 * exception that names the field when either is missing, and sets both fields back to null on
 * unbind.
 */
package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

import com.ajguan.library.EasyRefreshLayout;

public class PepStoreListFragment_ViewBinding implements Unbinder {
  private PepStoreListFragment target;

  public PepStoreListFragment_ViewBinding(PepStoreListFragment target, View source) {
    this.target = target;

    target.pepclubRecycler = Utils.findRequiredViewAsType(source, R.id.pepclub_recycler, "field 'pepclubRecycler'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind throw "Bindings already cleared."
    PepStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepclubRecycler = null;
    target.easyRefreshLayout = null;
  }
}
