/*
 * Fills ArticleListLayout's title, see-all and recycler view fields by id from a source view and
 * nulls them in unbind. The lookups are required and type-checked, so a missing or mismatched view
 * fails at bind time.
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

public class ArticleListLayout_ViewBinding implements Unbinder {
  private ArticleListLayout target;

  @UiThread
  public ArticleListLayout_ViewBinding(ArticleListLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListLayout target = this.target;
    // A second unbind throws, because the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference goes first, and the three fields are nulled after it.
    this.target = null;

    target.tvTitle = null;
    target.tvSeeAll = null;
    target.recyclerView = null;
  }
}
