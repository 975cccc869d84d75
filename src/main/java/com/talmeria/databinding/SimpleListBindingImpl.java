/*
 * Concrete list binding with no variables. The constructor maps three views, hands the list and a
 * text view to the base class, and keeps the root. A dirty flag under the instance lock is set by
 * markDirty, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

/**
 * An implementation of SimpleListBinding that supports dataBinding.
 */
public class SimpleListBindingImpl extends SimpleListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0; the base class has no field for it.
     */
    private final RelativeLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1 and recyclerView to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared because nothing is bound; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    public SimpleListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SimpleListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes recycler and slot 1 emptyText, in the base constructor's order.
        super(bindingComponent, view, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
        container = (RelativeLayout)bindings[0];
        container.setTag(null);
        setRootTag(view);
        // Sets the flag and requests a rebind so executeBindings runs once for the new view.
        markDirty();
    }

}
