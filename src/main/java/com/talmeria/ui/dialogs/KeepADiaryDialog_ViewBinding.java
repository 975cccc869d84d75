/*
 * Binds KeepADiaryDialog's four view fields from the inflated layout and clears them on unbind.
 * Each id must be present with the declared view type.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class KeepADiaryDialog_ViewBinding implements Unbinder {
  private KeepADiaryDialog target;

  public KeepADiaryDialog_ViewBinding(KeepADiaryDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, with the field name in the message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override public void unbind() {
    KeepADiaryDialog target = this.target;
    // Guards against unbinding twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so populateViews and onClick must not run
    // again.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etContent = null;
  }
}
