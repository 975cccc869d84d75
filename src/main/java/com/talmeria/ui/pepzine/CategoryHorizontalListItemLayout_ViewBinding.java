/*
 * Connects the root, title and image fields of CategoryHorizontalListItemLayout to views looked up
 * by resource ID in a source hierarchy. The constructor performs all lookups, and unbind clears
 * the fields. Each binding may be unbound only once.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class CategoryHorizontalListItemLayout_ViewBinding implements Unbinder {
  private CategoryHorizontalListItemLayout target;

  @UiThread
  public CategoryHorizontalListItemLayout_ViewBinding(CategoryHorizontalListItemLayout target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws IllegalStateException if the ID is
    // absent or if the view is not of the stated class, such as NetworkImageView.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHorizontalListItemLayout target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.ivContent = null;
  }
}
