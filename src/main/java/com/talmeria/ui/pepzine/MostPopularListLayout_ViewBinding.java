/*
 * Binds and clears the title, see-all and list fields of MostPopularListLayout. The constructor
 * fetches each view by id from the source and fails if one is missing or of the wrong type. unbind
 * nulls those fields and the target reference, and throws if the bindings were already cleared.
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

public class MostPopularListLayout_ViewBinding implements Unbinder {
  private MostPopularListLayout target;

  @UiThread
  public MostPopularListLayout_ViewBinding(MostPopularListLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MostPopularListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSeeAll = null;
    target.recyclerView = null;
  }
}
