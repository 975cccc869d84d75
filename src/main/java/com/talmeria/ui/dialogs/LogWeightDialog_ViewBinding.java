package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogWeightDialog_ViewBinding implements Unbinder {
  private LogWeightDialog target;

  public LogWeightDialog_ViewBinding(LogWeightDialog target, View source) {
    this.target = target;

    target.cvLb = Utils.findRequiredViewAsType(source, 2131362294, "field 'cvLb'", CardView.class);
    target.cvKg = Utils.findRequiredViewAsType(source, 2131362293, "field 'cvKg'", CardView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, 2131362128, "field 'btnSave'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, 2131362564, "field 'ibBack'", ImageButton.class);
    target.etValue = Utils.findRequiredViewAsType(source, 2131362412, "field 'etValue'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363754, "field 'tvTitle'", TextView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, 2131363668, "field 'tvKg'", TextView.class);
    target.tvLb = Utils.findRequiredViewAsType(source, 2131363672, "field 'tvLb'", TextView.class);
  }

  /**
   * Single use: a second call throws IllegalStateException. Nulling the fields leaves the dialog
   * holding no views after unbinding.
   */
  @Override public void unbind() {
    LogWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvLb = null;
    target.cvKg = null;
    target.btnSave = null;
    target.ibBack = null;
    target.etValue = null;
    target.tvTitle = null;
    target.tvKg = null;
    target.tvLb = null;
  }
}
