/*
 * Butter Knife binder for SelectCategoryDialog: the constructor looks up the back button, header,
 * list and Continue views in source by id and stores them in the dialog's fields, and unbind
 * clears those fields again.
 */
package com.talmeria.ui.pepforum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class SelectCategoryDialog_ViewBinding implements Unbinder {
  private SelectCategoryDialog target;

  public SelectCategoryDialog_ViewBinding(SelectCategoryDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCategoryDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeader = null;
    target.rvCategories = null;
    target.tvContinue = null;
  }
}
