/*
 * Looks up each of the fragment's nine PeplandItem views by id and assigns it to the matching
 * field, then clears those fields on unbind. Every lookup throws if the id is missing from the
 * layout or the view is not a PeplandItem. No click listeners are set here, because
 * PeplandFragment attaches its own after binding, so unbind only has fields to clear.
 */
package com.talmeria.ui.pepland;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.PeplandItem;

public class PeplandFragment_ViewBinding implements Unbinder {
  private PeplandFragment target;

  public PeplandFragment_ViewBinding(PeplandFragment target, View source) {
    this.target = target;

    target.astropep = Utils.findRequiredViewAsType(source, R.id.adl_astropep_item, "field 'astropep'", PeplandItem.class);
    target.pepart = Utils.findRequiredViewAsType(source, R.id.adl_pepart_item, "field 'pepart'", PeplandItem.class);
    target.pepstore = Utils.findRequiredViewAsType(source, R.id.adl_pepstore_item, "field 'pepstore'", PeplandItem.class);
    target.peptalk = Utils.findRequiredViewAsType(source, R.id.adl_peptalk_item, "field 'peptalk'", PeplandItem.class);
    target.pepdoc = Utils.findRequiredViewAsType(source, R.id.adl_pepdoc_item, "field 'pepdoc'", PeplandItem.class);
    target.fitpep = Utils.findRequiredViewAsType(source, R.id.adl_fitpep_item, "field 'fitpep'", PeplandItem.class);
    target.pepyogi = Utils.findRequiredViewAsType(source, R.id.adl_pepyogi_item, "field 'pepyogi'", PeplandItem.class);
    target.twoTimesPepCoin = Utils.findRequiredViewAsType(source, R.id.adl_2_times_pep_coin_item, "field 'twoTimesPepCoin'", PeplandItem.class);
    target.bonusPepcoin = Utils.findRequiredViewAsType(source, R.id.adl_bonus_pep_coin_item, "field 'bonusPepcoin'", PeplandItem.class);
  }

  @Override
  public void unbind() {
    PeplandFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds references to the old views once they
    // are gone.
    target.astropep = null;
    target.pepart = null;
    target.pepstore = null;
    target.peptalk = null;
    target.pepdoc = null;
    target.fitpep = null;
    target.pepyogi = null;
    target.twoTimesPepCoin = null;
    target.bonusPepcoin = null;
  }
}
