/*
 * Connects a LogSymptomsListSelectionItemLayout to the four views of its inflated layout and later
 * detaches them. The one-argument constructor searches the target itself, the two-argument form
 * searches a given root view, and unbind() clears every field so the views can be released.
 */
package com.talmeria.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class LogSymptomsListSelectionItemLayout_ViewBinding implements Unbinder {
  private LogSymptomsListSelectionItemLayout target;

  public LogSymptomsListSelectionItemLayout_ViewBinding(
      LogSymptomsListSelectionItemLayout target) {
    this(target, target);
  }

  /**
   * Each lookup requires the id to exist under source with the stated view class, so the layout
   * must already be inflated into source.
   */
  public LogSymptomsListSelectionItemLayout_ViewBinding(LogSymptomsListSelectionItemLayout target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'ivItem'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogSymptomsListSelectionItemLayout target = this.target;
    // Clearing target first makes a second unbind() fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.ivItem = null;
    target.ivCheck = null;
  }
}
