/*
 * Binds CustomBottomDialog's five view fields to views in the inflated layout and clears them
 * again on unbind. The source view tree must contain every id used here.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CustomBottomDialog_ViewBinding implements Unbinder {
  private CustomBottomDialog target;

  public CustomBottomDialog_ViewBinding(CustomBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has a different
    // type, so the layout must keep these ids and classes.
    target.positive = Utils.findRequiredViewAsType(source, R.id.positive, "field 'positive'", TextView.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.negative, "field 'negative'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override public void unbind() {
    CustomBottomDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views; setupViews must not run after this.
    target.positive = null;
    target.negative = null;
    target.imageLogo = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
