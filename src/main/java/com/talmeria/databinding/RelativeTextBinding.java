/*
 * Binds a three-slot layout with no data variables. The root RelativeLayout at slot 0 is kept in
 * rootLayout2, and the superclass constructor is given the LinearLayout from slot 2 and the
 * TextView from slot 1. The constructor then marks the binding dirty, and executeBindings only
 * clears that flag.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class RelativeTextBinding extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 means pending work is reported before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout2;

    public RelativeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots. Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so resetting the flag completes the pass.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private RelativeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is LinearLayout first, then TextView, which is the reverse of their
        // slot order.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (TextView)bindings[1]);
        this.rootLayout2 = (RelativeLayout)bindings[0];
        // Resets the binding tag that mapBindings used to find the root.
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so hasPendingBindings() reports pending work until the first rebind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvYearTitle, 1);
        sViewsWithIds.put(R.id.llHistoryContent, 2);
    }
}
