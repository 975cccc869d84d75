/*
 * Binds the root, title and item views of a LogSymptomsPillListItemLayout by id and clears them
 * again in unbind(). The single-argument constructor uses the target itself as the search root.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogSymptomsPillListItemLayout_ViewBinding implements Unbinder {
  private LogSymptomsPillListItemLayout target;

  public LogSymptomsPillListItemLayout_ViewBinding(LogSymptomsPillListItemLayout target) {
    this(target, target);
  }

  public LogSymptomsPillListItemLayout_ViewBinding(LogSymptomsPillListItemLayout target,
      View source) {
    this.target = target;

    // Each view must exist under source with the given class; the quoted field name appears in the
    // error when it does not.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'ivItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogSymptomsPillListItemLayout target = this.target;
    // Because target is cleared here, a repeated unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.ivItem = null;
  }
}
