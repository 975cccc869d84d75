/*
 * Looks up the title, see-all link and recycler of a TopPickListLayout by id and assigns them to
 * its fields, clearing them on unbind.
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

public class TopPickListLayout_ViewBinding implements Unbinder {
  private TopPickListLayout target;

  @UiThread
  public TopPickListLayout_ViewBinding(TopPickListLayout target, View source) {
    this.target = target;

    // A missing view or one of a different type makes the binding fail at construction with an
    // exception.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPickListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.tvSeeAll = null;
    target.recyclerView = null;
  }
}
