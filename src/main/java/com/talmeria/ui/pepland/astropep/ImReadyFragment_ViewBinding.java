/*
 * Binds ImReadyFragment's awesome button and keep-going text to its fields, and sends their clicks
 * to onClickButtonAwesome and onClickKeepGoing. The listeners are ButterKnife's
 * DebouncingOnClickListener, which drops a click that follows another too quickly. The two views
 * are also kept in this class, so unbind can remove their listeners and not only null the fields.
 */
package com.talmeria.ui.pepland.astropep;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ImReadyFragment_ViewBinding implements Unbinder {
  private ImReadyFragment target;

  private View buttonAwesomeView;

  private View keepGoingView;

  @UiThread
  public ImReadyFragment_ViewBinding(final ImReadyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps because the same view serves both a field
    // and a click method; the description string names both for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.buttonAwesome, "field 'buttonAwesome' and method 'onClickButtonAwesome'");
    target.buttonAwesome = Utils.castView(view, R.id.buttonAwesome, "field 'buttonAwesome'", Button.class);
    buttonAwesomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonAwesome();
      }
    });
    view = Utils.findRequiredView(source, R.id.keep_going_explore, "field 'keepGoingExplore' and method 'onClickKeepGoing'");
    target.keepGoingExplore = Utils.castView(view, R.id.keep_going_explore, "field 'keepGoingExplore'", TextView.class);
    keepGoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeepGoing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImReadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAwesome = null;
    target.keepGoingExplore = null;

    // Removing the listeners stops the anonymous classes, which hold the final target, from
    // calling into a fragment whose views have been released.
    buttonAwesomeView.setOnClickListener(null);
    buttonAwesomeView = null;
    keepGoingView.setOnClickListener(null);
    keepGoingView = null;
  }
}
