/*
 * Connects WelcomePepqueenFragment's four view fields and its ready click to a view tree, and
 * undoes that in unbind. The constructor resolves each id and throws an exception naming the field
 * if a view is missing or has another type. unbind nulls the fields and detaches the click
 * listener.
 */
package com.talmeria.ui.pepland;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

import nl.dionsegijn.konfetti.KonfettiView;

public class WelcomePepqueenFragment_ViewBinding implements Unbinder {
  private WelcomePepqueenFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's readyButton field has
   * been cleared.
   */
  private View readyButtonView;

  @UiThread
  public WelcomePepqueenFragment_ViewBinding(final WelcomePepqueenFragment target,
      View source) {
    this.target = target;

    View view;
    target.konfettiView = Utils.findRequiredViewAsType(source, R.id.viewKonfetti, "field 'konfettiView'", KonfettiView.class);
    view = Utils.findRequiredView(source, R.id.ready, "field 'readyButton' and method 'onReadyClicked'");
    target.readyButton = Utils.castView(view, R.id.ready, "field 'readyButton'", Button.class);
    readyButtonView = view;
    // The debounced listener drops rapid repeat clicks before forwarding to onReadyClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadyClicked();
      }
    });
    target.welcomeQueenTitle = Utils.findRequiredViewAsType(source, R.id.welcome_queen_title, "field 'welcomeQueenTitle'", TextView.class);
    target.welcomeQueenDesc = Utils.findRequiredViewAsType(source, R.id.welcome_queen_desc, "field 'welcomeQueenDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomePepqueenFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.konfettiView = null;
    target.readyButton = null;
    target.welcomeQueenTitle = null;
    target.welcomeQueenDesc = null;

    readyButtonView.setOnClickListener(null);
    readyButtonView = null;
  }
}
