/*
 * Attaches the items container and the title of a LogSymptomsPillListLayout by id; the
 * single-argument constructor uses the target itself as the search root.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogSymptomsPillListLayout_ViewBinding implements Unbinder {
  private LogSymptomsPillListLayout target;

  public LogSymptomsPillListLayout_ViewBinding(LogSymptomsPillListLayout target) {
    this(target, target);
  }

  public LogSymptomsPillListLayout_ViewBinding(LogSymptomsPillListLayout target, View source) {
    this.target = target;

    target.llItems = Utils.findRequiredViewAsType(source, R.id.items, "field 'llItems'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LogSymptomsPillListLayout target = this.target;
    // unbind() may run only once: afterwards target is null and a repeat call throws, while both
    // view fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItems = null;
    target.tvTitle = null;
  }
}
