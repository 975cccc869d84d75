/*
 * Attaches the six view fields of AlertPopupDialog for ButterKnife and detaches them again. The
 * constructor looks up each id in the given root view and stores the view on the dialog, and
 * unbind sets every field back to null.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class AlertPopupDialog_ViewBinding implements Unbinder {
  private AlertPopupDialog target;

  public AlertPopupDialog_ViewBinding(AlertPopupDialog target, View source) {
    this.target = target;

    // Each lookup is required. An id missing from the layout, or a view of another class, makes
    // binding fail here instead of leaving a null field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlAlertPopupDialog, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.tvNegative, "field 'tvNegative'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", Button.class);
    target.cvNegative = Utils.findRequiredViewAsType(source, R.id.cvNegative, "field 'cvNegative'", CardView.class);
  }

  @Override
  public void unbind() {
    AlertPopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above.
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNegative = null;
    target.btnPositive = null;
    target.cvNegative = null;
  }
}
