/*
 * Finds three views: the root ConstraintLayout in slot 0, the toolbar in slot 1 and the recycler
 * in slot 2. setStrings and setVariable store a Spanned map in the inherited field, and markDirty
 * sets flag 0x2 and requests a rebind. executeBindings only resets the flags and writes nothing to
 * the views.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.talmeria.R.id.pillsRecycler, 2);
    }
    // views
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 1 and 2 are filled from the id table, and 0 from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler from slot 2 comes first, then the toolbar view from slot 1, which the
        // superclass keeps as dividerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 stores the map through setStrings; any other id returns false.
        if (1 == variableId) {

            setStrings((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2; any nonzero value makes hasPendingBindings
            // return true.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> newVal) {
        // Only stores the reference, without setting a dirty bit or requesting a rebind.
        this.strings = newVal;
    }

}
