/*
 * Binds a layout with a LinearLayout root and one RecyclerView found by view id. No view reads the
 * lan map. setLan only stores it, without setting a flag or requesting a rebind. executeBindings
 * only clears the flags, so only the constructor's invalidateAll and later invalidateAll calls
 * leave a pass pending.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class FragmentSimpleLocationListBindingImpl extends FragmentSimpleLocationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the RecyclerView, is located by id. Slot 0 is the root.
        sViewsWithIds.put(R.id.inline, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSimpleLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root LinearLayout is kept in a private field and its tag is reset before setRootTag
        // ties this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setLan. A non-Map value fails the cast, and any other id returns
        // false.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        // No flag bit is set here, so storing a map leaves hasPendingBindings unchanged.
        this.mLan = Lan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update. Zeroing the flags under the lock is its whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
