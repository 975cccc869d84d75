/*
 * Binds the three text views of a ReportedDialog by id and type and nulls them on unbind. A second
 * unbind throws, because the target reference is cleared first.
 */
package com.talmeria.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ReportedDialog_ViewBinding implements Unbinder {
  private ReportedDialog target;

  public ReportedDialog_ViewBinding(ReportedDialog target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCompleted = null;
  }
}
