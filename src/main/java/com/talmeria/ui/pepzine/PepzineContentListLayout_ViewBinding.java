/*
 * Butter Knife binder that assigns the title and RecyclerView fields of a PepzineContentListLayout
 * from source, and nulls them on unbind. A second unbind throws because the first one clears
 * target.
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

public class PepzineContentListLayout_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private PepzineContentListLayout target;

  @UiThread
  public PepzineContentListLayout_ViewBinding(PepzineContentListLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Fails here if the inflated layout lacks a RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PepzineContentListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
