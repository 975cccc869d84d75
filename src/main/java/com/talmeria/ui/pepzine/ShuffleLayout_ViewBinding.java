/*
 * Assigns the card and title views of a ShuffleLayout from its view tree, and clears them again on
 * unbind.
 */
package com.talmeria.ui.pepzine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class ShuffleLayout_ViewBinding implements Unbinder {
  private ShuffleLayout target;

  @UiThread
  public ShuffleLayout_ViewBinding(ShuffleLayout target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type.
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cvRoot, "field 'cvRoot'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuffleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.cvRoot = null;
    target.tvTitle = null;
  }
}
