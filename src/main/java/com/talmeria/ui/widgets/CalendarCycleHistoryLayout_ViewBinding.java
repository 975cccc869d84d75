/*
 * Links the four bound fields of CalendarCycleHistoryLayout to views found by id, and nulls them
 * on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class CalendarCycleHistoryLayout_ViewBinding implements Unbinder {
  private CalendarCycleHistoryLayout target;

  public CalendarCycleHistoryLayout_ViewBinding(CalendarCycleHistoryLayout target) {
    // Searches the layout's own children.
    this(target, target);
  }

  public CalendarCycleHistoryLayout_ViewBinding(CalendarCycleHistoryLayout target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is absent or the
    // view is not of the given type.
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llHistoryContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPeriodGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_period_general_title, "field 'tvPeriodGeneralTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarCycleHistoryLayout target = this.target;
    // Rejects a second unbind; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRoot = null;
    target.llHistoryContent = null;
    target.tvTitle = null;
    target.tvPeriodGeneralTitle = null;
  }
}
