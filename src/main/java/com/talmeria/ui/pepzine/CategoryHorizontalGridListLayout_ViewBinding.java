/*
 * Connects three view fields of CategoryHorizontalGridListLayout to views looked up by resource ID
 * in a source hierarchy. All lookups happen in the constructor, and unbind clears the fields
 * again. Each binding may be unbound only once.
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

public class CategoryHorizontalGridListLayout_ViewBinding implements Unbinder {
  private CategoryHorizontalGridListLayout target;

  @UiThread
  public CategoryHorizontalGridListLayout_ViewBinding(CategoryHorizontalGridListLayout target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws IllegalStateException if source lacks
    // the ID or if the view found is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHorizontalGridListLayout target = this.target;
    // A null target marks a spent binding, so a second unbind fails at once rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSeeAll = null;
    target.recyclerView = null;
  }
}
