/*
 * Binding base that only holds the texts map. Its constructor takes six views and stores none of
 * them, so each subclass must keep any view it needs itself.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class FragmentPregnancyInfoBinding extends ViewDataBinding {
  protected Map<String, Spanned> mTexts;

  protected FragmentPregnancyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout buttonAdditional, TextView defenseCountView,
      TextView defenseMoreButton, TextView line1View, TextView line2View) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
