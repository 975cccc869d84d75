/*
 * Concrete binding for the advice story layout. The constructor maps the view tree into an array,
 * passes the card view at slot 1 to the base class and keeps the root at slot 0. mDirtyFlags
 * tracks pending work under a lock on this: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it, because no view here takes a value from the texts map.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class AssistantAdviceBindingImpl extends AssistantAdviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  static {
    // The card layout's id maps to slot 1 of the array that mapBindings returns. Slot 0 holds the
    // root, which is why the array size below is 2.
    sViewsWithIds.put(R.id.assistantAdviceStoryCardLayout, 1);
  }

  public AssistantAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AssistantAdviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talmeria.ui.widgets.AssistantAdviceStoryCardLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // This stores the map only. setTexts neither sets a dirty bit nor requests a rebind.
      setTexts((java.util.Map<java.lang.String, android.text.Spanned>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTexts(@Nullable Map<String, Spanned> Texts) {
    this.mTexts = Texts;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
