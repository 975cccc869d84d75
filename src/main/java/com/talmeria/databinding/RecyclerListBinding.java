/*
 * Concrete list screen binding that maps two slots, the root LinearLayout and the list_recycler
 * RecyclerView, passes the list to RecyclerBaseBinding and tags the root. invalidateAll sets bit
 * 0x2 and requests a rebind, and executeBindings only clears the flags. setTexts stores the map
 * without marking anything dirty, so no view is written from the texts.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

import java.util.Map;

public class RecyclerListBinding extends RecyclerBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_recycler, 1);
    }
    // views
    @NonNull
    private final LinearLayout listLayout;
    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listLayout = (LinearLayout) bindings[0];
        // Drops the root's lookup tag before setRootTag links root to this binding.
        this.listLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; a non-Map value throws ClassCastException, and any other id
        // returns false.
        if (1 == variableId) {
            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // Neither sets a dirty bit nor requests a rebind.
        this.texts = Texts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
