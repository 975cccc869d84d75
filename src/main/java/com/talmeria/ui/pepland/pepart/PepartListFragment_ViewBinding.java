/*
 * Looks up the recycler and swipe layout of PepartListFragment by id and stores them in its
 * fields, and unbind sets those fields back to null. Because unbind also drops its own reference
 * to the target, a second unbind throws IllegalStateException.
 */
package com.talmeria.ui.pepland.pepart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepartListFragment_ViewBinding implements Unbinder {
  private PepartListFragment target;

  public PepartListFragment_ViewBinding(PepartListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.pepartRecycler = Utils.findRequiredViewAsType(source, R.id.pepart_recycler, "field 'pepartRecycler'", RecyclerView.class);
    target.pepartSwiper = Utils.findRequiredViewAsType(source, R.id.pepart_swiper, "field 'pepartSwiper'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PepartListFragment target = this.target;
    // The target is nulled on the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepartRecycler = null;
    target.pepartSwiper = null;
  }
}
