/*
 * Connects the title, see-all and RecyclerView fields of CategoryHorizontalListLayout to views
 * looked up by ID in a source hierarchy. The constructor does every lookup, and unbind nulls the
 * fields. Each binding may be unbound only once.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CategoryHorizontalListLayout_ViewBinding implements Unbinder {
  private CategoryHorizontalListLayout target;

  @UiThread
  public CategoryHorizontalListLayout_ViewBinding(CategoryHorizontalListLayout target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws IllegalStateException when an ID is
    // missing or when a view has the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHorizontalListLayout target = this.target;
    // A null target marks a binding that has already been unbound, so a repeat call fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSeeAll = null;
    target.recyclerView = null;
  }
}
