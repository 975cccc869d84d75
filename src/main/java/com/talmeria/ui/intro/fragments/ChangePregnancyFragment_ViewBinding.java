/*
 * Connects ChangePregnancyFragment's four view fields to views in the given layout by id, and
 * clears them again on unbind; each lookup fails if the id is missing or holds another view type.
 */
package com.talmeria.ui.intro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talmeria.R;

public class ChangePregnancyFragment_ViewBinding implements Unbinder {
  private ChangePregnancyFragment target;

  /**
   * Runs when ChangePregnancyFragment calls ButterKnife.bind in onViewCreated; the result is
   * handed to setUnbinder.
   */
  public ChangePregnancyFragment_ViewBinding(ChangePregnancyFragment target, View source) {
    this.target = target;

    target.btnAbortion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_abortion, "field 'btnAbortion'", Button.class);
    target.btnNotPregnant = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_not_pregnant, "field 'btnNotPregnant'", Button.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePregnancyFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAbortion = null;
    target.btnNotPregnant = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
