/*
 * Binds a layout holding a RecyclerView and two text views to the fields of
 * RecyclerListBaseBinding, with no variables to evaluate. mapBindings fills a 4-slot array. Slot 0
 * is the RelativeLayout root kept in root, and slots 1 to 3 go to the superclass. The dirty flag
 * starts fully set, markDirty resets it to 1 and requests a rebind, and executeBindings only
 * clears it.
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

public class RecyclerLayoutBinding
        extends RecyclerListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags = -1;
    private final RelativeLayout root;

    static {
        ViewDataBinding.IncludedLayouts d = null;
        SparseIntArray sparseIntArray;
        includes = d;
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.title_view, 1);
        sparseIntArray.put(R.id.main_title_view, 2);
        sparseIntArray.put(R.id.skipTV, 3);
        viewIdMap = sparseIntArray;
    }

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots cover indexes 0 to 3. Slot 0 is not in viewIdMap and holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        this.markDirty();
    }

    /**
     * Assigning 1 replaces any pending bits rather than adding to them.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing, so no variable can change what is shown.
        return true;
    }
}
