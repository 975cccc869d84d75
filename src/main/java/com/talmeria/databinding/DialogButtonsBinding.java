/*
 * Binding base that exposes two buttons as public final fields and holds the texts map for
 * subclasses.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  protected Map<String, Spanned> mTexts;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // The buttonLayout argument is accepted but not stored, so callers can't reach that layout
    // through this binding.
    this.button2 = button2;
  }
}
