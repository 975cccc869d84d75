/*
 * Binds the save button, back button and number picker of ChooseWaterIntakeDialog from a root view
 * for ButterKnife. unbind clears each field again.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ChooseWaterIntakeDialog_ViewBinding implements Unbinder {
  private ChooseWaterIntakeDialog target;

  public ChooseWaterIntakeDialog_ViewBinding(ChooseWaterIntakeDialog target, View source) {
    this.target = target;

    // These required lookups throw if the id is missing from the layout or the view has another
    // class.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
    ChooseWaterIntakeDialog target = this.target;
    // A repeated unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.ibBack = null;
    target.numberPicker = null;
  }
}
