/*
 * Binds LogWeightDialog's eight view fields from the inflated layout and nulls them on unbind.
 * These are the two unit cards, the save and back buttons, the value field and three labels. Each
 * id must be present with a compatible type, or binding throws with the field name in the message.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogWeightDialog_ViewBinding implements Unbinder {
  private LogWeightDialog target;

  public LogWeightDialog_ViewBinding(LogWeightDialog target, View source) {
    this.target = target;

    // The unit cards are bound as CardView because the dialog sets their card background colour.
    target.cvLb = Utils.findRequiredViewAsType(source, R.id.cvLb, "field 'cvLb'", CardView.class);
    target.cvKg = Utils.findRequiredViewAsType(source, R.id.cvKg, "field 'cvKg'", CardView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, R.id.tvKg, "field 'tvKg'", TextView.class);
    target.tvLb = Utils.findRequiredViewAsType(source, R.id.tvLb, "field 'tvLb'", TextView.class);
  }

  @Override public void unbind() {
    LogWeightDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvLb = null;
    target.cvKg = null;
    target.btnSave = null;
    target.ibBack = null;
    // Only the dialog's reference is dropped here; the watcher added in bindListeners is not
    // removed by this binding.
    target.etValue = null;
    target.tvTitle = null;
    target.tvKg = null;
    target.tvLb = null;
  }
}
