/*
 * Binds a card layout whose root CardView is slot 0 and whose R.id.tvTitle text view is slot 1;
 * both go to AbstractCardBinding. markAllDirty, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. Construction sets the flag and requests a rebind, and the
 * first pass clears it.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

/**
 * Binds a card layout with no variables, so executeBindings() only clears the flag.
 */
public class LayoutShuffleBindingImpl extends AbstractCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    // variables
    private long mDirtyFlags = -1L;

    public LayoutShuffleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root card and slot 1 for the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutShuffleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
        );
        // card is the superclass field that now holds slot 0. Its tag is cleared before setRootTag
        // attaches this binding to root.
        this.card.setTag(null);
        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // This is the single bit, cleared by executeBindings(). hasPendingBindings() stays true until then.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
