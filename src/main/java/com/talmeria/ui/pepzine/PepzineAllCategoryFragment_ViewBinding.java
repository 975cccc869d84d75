/*
 * Binds and clears the five view fields of PepzineAllCategoryFragment: the empty state, the grid,
 * the search field and its two close controls. Each lookup fails when the id is absent from the
 * source view or names a view of another type. unbind nulls the fields and the target, and throws
 * on a second call.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PepzineAllCategoryFragment_ViewBinding implements Unbinder {
  private PepzineAllCategoryFragment target;

  @UiThread
  public PepzineAllCategoryFragment_ViewBinding(PepzineAllCategoryFragment target, View source) {
    // The target is kept so unbind knows whose fields to clear.
    this.target = target;

    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.ivCloseSearch, "field 'ivCloseSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineAllCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyState = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.tvClose = null;
    target.ivCloseSearch = null;
  }
}
