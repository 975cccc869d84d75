/*
 * Concrete list-section binding with no variables: the constructor maps the layout's views into an
 * array, hands three of them to the base class and keeps the root itself. The only state is a
 * dirty flag under the instance lock; markDirty sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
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
 * An implementation of ListSectionBinding that supports dataBinding.
 */
public class ListSectionBindingImpl extends ListSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Begins with every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0; the base class has no field for it.
     */
    private final RelativeLayout container;

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since no expressions are bound;
            // hasPendingBindings then returns false until markDirty runs again.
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
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSeeAll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ListSectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ListSectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes recycler, slot 2 titleText and slot 1 subtitleText, following the order
        // of the base constructor's parameters.
        super(bindingComponent, view, 0, (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.container = (RelativeLayout)bindings[0];
        // Clears the mapping tag on the root before setRootTag links the view to this binding.
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets the flag and requests a rebind so one pass runs for the new view.
        this.markDirty();
    }
}
