/*
 * Gives TalmeriaButton its textView field, searching the button itself when built with one
 * argument, or a given root view otherwise.
 */
package com.talmeria.ui.widgets;

import com.talmeria.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds textView by id, resolved through com.talmeria.R; unbind() nulls it and throws if called
 * twice.
 */
public class TalmeriaButton_ViewBinding implements Unbinder {
  private TalmeriaButton target;

  public TalmeriaButton_ViewBinding(TalmeriaButton target) {
    this(target, target);
  }

  public TalmeriaButton_ViewBinding(TalmeriaButton target, View source) {
    this.target = target;

    // The lookup requires a TextView with that id under source, so the button's layout must
    // already be inflated.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    TalmeriaButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
