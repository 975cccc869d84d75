/*
 * Looks up the tab layout and pager of PepartMainFragment by id and stores them in its fields, and
 * unbind sets them back to null. Because unbind also drops its own reference to the target, a
 * second unbind throws IllegalStateException.
 */
package com.talmeria.ui.pepland.pepart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talmeria.R;
import com.talmeria.ui.widgets.PepzineViewPager;

public class PepartMainFragment_ViewBinding implements Unbinder {
  private PepartMainFragment target;

  public PepartMainFragment_ViewBinding(PepartMainFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.pepartTablayout = Utils.findRequiredViewAsType(source, R.id.pepart_tablayout, "field 'pepartTablayout'", SmartTabLayout.class);
    target.pepartPager = Utils.findRequiredViewAsType(source, R.id.pepart_pager, "field 'pepartPager'", PepzineViewPager.class);
  }

  @Override
  public void unbind() {
    PepartMainFragment target = this.target;
    // The target is nulled on the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepartTablayout = null;
    target.pepartPager = null;
  }
}
