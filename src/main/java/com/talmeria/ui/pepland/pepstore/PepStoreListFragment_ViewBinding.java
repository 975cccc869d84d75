package com.talmeria.ui.pepland.pepstore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;

/**
 * Binds the recycler and the refresh layout. Both are required, so a layout missing either one
 * fails at bind time.
 */
public class PepStoreListFragment_ViewBinding implements Unbinder {
  private PepStoreListFragment target;

  public PepStoreListFragment_ViewBinding(PepStoreListFragment target, View source) {
    this.target = target;

    target.pepclubRecycler = Utils.findRequiredViewAsType(source, 2131362683, "field 'pepclubRecycler'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, 2131362235, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PepStoreListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepclubRecycler = null;
    target.easyRefreshLayout = null;
  }
}
