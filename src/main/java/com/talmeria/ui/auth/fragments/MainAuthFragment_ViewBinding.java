/*
 * Wires the register and login buttons of an inflated MainAuthFragment layout to its
 * onClickRegister and onClickLogin methods through debouncing listeners, and removes them on
 * unbind. unbind may run only once: a second call finds target null and throws.
 */
package com.talmeria.ui.auth.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class MainAuthFragment_ViewBinding implements Unbinder {
  private MainAuthFragment target;

  private View registerButtonView;

  private View loginButtonView;

  public MainAuthFragment_ViewBinding(final MainAuthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the bound method in its message, so
    // a layout without this button fails at bind time.
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onClickRegister'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
