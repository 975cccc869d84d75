/*
 * Concrete binding for the card item with no bound variables. Its only state is a dirty flag
 * guarded by the instance lock: markDirty sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set. The constructor maps the views, passes
 * them to the base class, then marks the binding dirty so one binding pass follows creation.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class CardItemBindingImpl extends CardItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without expressions, mapped to their slots in the array built by mapBindings;
     * slot 0 holds the root, cast to rootLayout below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before markDirty runs.
     */
    private long mDirtyFlags = -1L;

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings; this happens outside the lock, after the
        // flag is set.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a binding pass only clears the flag, after which
            // hasPendingBindings returns false until markDirty runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.btnPositive, 3);
        sViewsWithIds.put(R.id.cvNegative, 4);
        sViewsWithIds.put(R.id.tvNegative, 5);
    }


    public CardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids registered in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button)bindings[3], (CardView)bindings[4], (RelativeLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[1]);
        // Clears the mapping tag on the root before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.markDirty();
    }

}
