/*
 * Concrete list item binding that finds three views: the root RelativeLayout in slot 0, and the
 * ids item_container and item_subtitle in slots 1 and 2. It passes them up as thumbnail, item root
 * and title. No variables or observable fields are bound. invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings only clears the flags.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class ImageItemBinding extends ImageItemBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.item_subtitle, 2);
    }
    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x1.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor below with the 3-entry array from mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmeria.ui.widgets.NetworkImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's lookup tag before setRootTag links root to this binding; invalidateAll
        // then schedules the first pass.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
