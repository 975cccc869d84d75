/*
 * Locates the list screen's root, toolbar and RecyclerView once and keeps the lan map passed to
 * setLan. Unlike a rebinding setter, setLan here only stores the map: it sets no dirty bit, sends
 * no notification and requests no rebind. executeBindings just clears the dirty bits, so the map
 * never reaches any view, and hasPendingBindings is true only between invalidateAll and the next
 * pass.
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

import java.util.Map;

public class FragmentPillReminderListBindingImpl extends FragmentPillReminderListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by id and cast in the constructor to View and RecyclerView, so the
    // id for slot 2 must resolve to a RecyclerView.
    sViewsWithIds.put(2131363318, 1);
    sViewsWithIds.put(2131362939, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentPillReminderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, then the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPillReminderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The RecyclerView comes from slot 2 and the toolbar from slot 1, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a pass, whose executeBindings only clears the bits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 1 is accepted and returns true even though setLan only stores the value.
    if (1 == variableId) {
      setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLan(@Nullable Map<String, Spanned> Lan) {
    // Getters see the new map at once, but the views do not change.
    this.mLan = Lan;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
