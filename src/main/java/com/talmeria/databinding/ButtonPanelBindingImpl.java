/*
 * Concrete binding that maps a frame-rooted layout of six id'd views into a seven-slot array and
 * passes them to FragmentPregnancyInfoBinding. That constructor keeps none of them, so only the
 * root reference and the texts map remain after construction. Dirty tracking works like this:
 * invalidateAll sets the flag to 2 and requests a rebind, hasPendingBindings reports any non-zero
 * flag, and executeBindings resets the flag to zero without touching any view.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class ButtonPanelBindingImpl extends FragmentPregnancyInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  static {
    sViewsWithIds.put(R.id.llAnimation, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDescription, 3);
    sViewsWithIds.put(R.id.tvEnterInfo, 4);
    sViewsWithIds.put(R.id.tvReglInfo, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 6 (btnNext) comes
    // first, then slot 1 (llAnimation), then slots 3, 4 and 5, and finally slot 2 (tvTitle).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setTexts((java.util.Map<java.lang.String, android.text.Spanned>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTexts(@Nullable Map<String, Spanned> Texts) {
    // This only stores the map. No dirty bit or rebind follows, and executeBindings reads nothing
    // from it.
    this.mTexts = Texts;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
