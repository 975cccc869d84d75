/*
 * Finds the pill's date TextView and icon ImageView by id, stores them in the layout's
 * package-private fields, and clears those fields again on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogNextDayPillItemLayout_ViewBinding implements Unbinder {
  private LogNextDayPillItemLayout target;

  public LogNextDayPillItemLayout_ViewBinding(LogNextDayPillItemLayout target) {
    this(target, target);
  }

  public LogNextDayPillItemLayout_ViewBinding(LogNextDayPillItemLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogNextDayPillItemLayout target = this.target;
    // Because target is nulled right after this check, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivItem = null;
  }
}
