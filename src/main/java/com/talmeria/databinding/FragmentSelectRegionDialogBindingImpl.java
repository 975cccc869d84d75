/*
 * Fills the dialog's five view slots from its root view. It puts the save_operation string from
 * the lan map on the regionSave button whenever the map is set or the binding is invalidated. It
 * uses the same flag scheme as the register binding: invalidateAll writes 0x2 and setLan ORs in
 * 0x1. executeBindings snapshots and clears the flags under the lock before reading the map.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectRegionDialogBindingImpl extends FragmentSelectRegionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 3 and 4 are found by view id. Slot 0 is the ConstraintLayout root and slot 1 is
        // the regionSave button, as the constructor's casts show.
        sViewsWithIds.put(2131363014, 2);
        sViewsWithIds.put(2131362018, 3);
        sViewsWithIds.put(2131363019, 4);
    }

    public FragmentSelectRegionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectRegionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The two views missing from the id table have their tags reset before this binding is set
        // on the root.
        this.regionSave.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone is enough to make executeBindings read the
                // map.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-Map value throws ClassCastException here. Other ids return false.
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            // ORing keeps any pending 0x2. The notification uses property id 1, matching
            // setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setLan set a new bit and request a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanSaveOperation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map, or a map without this key, leaves the text value null.
                if (lan != null) {
                    // read lan['save_operation']
                    lanSaveOperation = lan.get("save_operation");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button's label comes from the map on every pass where either flag bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionSave, lanSaveOperation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
