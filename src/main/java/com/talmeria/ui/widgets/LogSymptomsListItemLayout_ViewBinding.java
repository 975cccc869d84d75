/*
 * Binds the category row's tile container, title and description views to their fields by id, and
 * nulls them on unbind.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogSymptomsListItemLayout_ViewBinding implements Unbinder {
  private LogSymptomsListItemLayout target;

  public LogSymptomsListItemLayout_ViewBinding(LogSymptomsListItemLayout target) {
    this(target, target);
  }

  public LogSymptomsListItemLayout_ViewBinding(LogSymptomsListItemLayout target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the field name in the
    // message.
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LogSymptomsListItemLayout target = this.target;
    // Nulling target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItems = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
