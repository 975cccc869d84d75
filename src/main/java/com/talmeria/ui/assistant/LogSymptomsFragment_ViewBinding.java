/*
 * Binds LogSymptomsFragment's view fields to the views of an inflated layout, and clears them
 * again. The constructor looks up each view by id and assigns it directly to a field of the
 * fragment, so those fields must be visible to this class. unbind reverses the binding and may run
 * only once.
 */
package com.talmeria.ui.assistant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;
import com.talmeria.ui.widgets.LogSymptomsHeaderLayout;

public class LogSymptomsFragment_ViewBinding implements Unbinder {
  private LogSymptomsFragment target;

  @UiThread
  public LogSymptomsFragment_ViewBinding(LogSymptomsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different type, so
    // the layout must hold all five views.
    target.llItems = Utils.findRequiredViewAsType(source, R.id.llItems, "field 'llItems'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    target.logSymptomsHeaderLayout = Utils.findRequiredViewAsType(source, R.id.logSymptomsHeaderLayout, "field 'logSymptomsHeaderLayout'", LogSymptomsHeaderLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogSymptomsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.llItems = null;
    target.btnSave = null;
    target.ibClose = null;
    target.logSymptomsHeaderLayout = null;
    target.tvDate = null;
  }
}
