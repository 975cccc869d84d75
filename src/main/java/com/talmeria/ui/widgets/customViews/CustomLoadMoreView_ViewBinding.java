/*
 * Assigns CustomLoadMoreView's loadingText and loadingLayout fields to required views found by id
 * under a source view, each cast to its field type, and nulls both fields on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.talmeria.ui.widgets.customViews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CustomLoadMoreView_ViewBinding implements Unbinder {
  private CustomLoadMoreView target;

  public CustomLoadMoreView_ViewBinding(CustomLoadMoreView target) {
    // The one-argument form searches inside the target view itself.
    this(target, target);
  }

  public CustomLoadMoreView_ViewBinding(CustomLoadMoreView target, View source) {
    this.target = target;
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field \'loadingText\'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field \'loadingLayout\'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CustomLoadMoreView target = this.target;
    if (target != null) {
      // The target is cleared first so a repeated unbind reaches the exception branch.
      this.target = null;
      target.loadingText = null;
      target.loadingLayout = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
