/*
 * Looks up the recycler view of SimpleLocationListFragment by id, stores it in the fragment's
 * field and clears that field again on unbind. A layout without that id, or with another view type
 * there, fails when binding.
 */
package com.talmeria.ui.pepland.astropep;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SimpleLocationListFragment_ViewBinding implements Unbinder {
  private SimpleLocationListFragment target;

  @UiThread
  public SimpleLocationListFragment_ViewBinding(SimpleLocationListFragment target, View source) {
    this.target = target;

    target.locationsRecycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'locationsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleLocationListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsRecycler = null;
  }
}
