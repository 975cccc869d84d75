/*
 * Binds DiscoverFragment's two buttons and its description text by id, and routes button clicks to
 * onClickDiscoverButton and onClickBackButton through debounced listeners. Each lookup throws if
 * the id is absent or the view has the wrong type. The clicked views are also kept in this class
 * so that unbind can detach their listeners after clearing the fragment's fields.
 */
package com.talmeria.ui.pepland.discover;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View discoverButtonView;
  private View backButtonView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_discover_button, "field 'discoverButton' and method 'onClickDiscoverButton'");
    target.discoverButton = Utils.castView(view, R.id.bt_discover_button, "field 'discoverButton'", Button.class);
    discoverButtonView = view;
    // Debounced, so rapid repeated taps fire the handler once instead of navigating several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDiscoverButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'backButton' and method 'onClickBackButton'");
    target.backButton = Utils.castView(view, R.id.ivBack, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackButton();
      }
    });
    target.discoverDescription = Utils.findRequiredViewAsType(source, R.id.tv_discover_description, "field 'discoverDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // Only the first unbind succeeds; it nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoverButton = null;
    target.backButton = null;
    target.discoverDescription = null;

    // Detaching the listeners stops the anonymous classes from keeping a reference to the fragment
    // through these views.
    discoverButtonView.setOnClickListener(null);
    discoverButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
