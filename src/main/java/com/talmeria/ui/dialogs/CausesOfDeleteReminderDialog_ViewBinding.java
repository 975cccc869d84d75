/*
 * Connects CausesOfDeleteReminderDialog to its layout for ButterKnife. The constructor finds the
 * submit card, the radio group and two text views by id in the root view and assigns them to the
 * dialog. unbind sets them back to null.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CausesOfDeleteReminderDialog_ViewBinding implements Unbinder {
  private CausesOfDeleteReminderDialog target;

  public CausesOfDeleteReminderDialog_ViewBinding(CausesOfDeleteReminderDialog target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // class.
    target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cvSubmitCausesOfDeleteReminderDialog, "field 'cvSubmit'", CardView.class);
    target.rgCauses = Utils.findRequiredViewAsType(source, R.id.rgCausesCausesOfDeleteReminder, "field 'rgCauses'", RadioGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBtnTitle = Utils.findRequiredViewAsType(source, R.id.tvBtnTitleCausesOfDeleteReminderDialog, "field 'tvBtnTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CausesOfDeleteReminderDialog target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSubmit = null;
    target.rgCauses = null;
    target.tvTitle = null;
    target.tvBtnTitle = null;
  }
}
