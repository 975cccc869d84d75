package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomBottomDialog_ViewBinding implements Unbinder {
  private CustomBottomDialog target;

  public CustomBottomDialog_ViewBinding(CustomBottomDialog target, View source) {
    this.target = target;

    target.positive = Utils.findRequiredViewAsType(source, 2131363222, "field 'positive'", TextView.class);
    target.negative = Utils.findRequiredViewAsType(source, 2131363118, "field 'negative'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, 2131362587, "field 'imageLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363754, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, 2131363644, "field 'tvDetail'", TextView.class);
  }

  /**
   * One-shot: a second call throws. Nulling the fields leaves the dialog holding no views.
   */
  @Override public void unbind() {
    CustomBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positive = null;
    target.negative = null;
    target.imageLogo = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
