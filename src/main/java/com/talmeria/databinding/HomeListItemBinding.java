/*
 * Binds a list-item layout that has no data-bound values. The public constructor locates seven
 * views, and the private constructor passes them to the superclass. invalidateAll sets a flag that
 * executeBindings only clears, so a rebind writes nothing to the views.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import me.grantland.widget.AutofitTextView;

public class HomeListItemBinding extends AbstractAutofitListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public HomeListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, and 1 to 6 are found by id in the static table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is only used to report pending work until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private HomeListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // rvItems and the chevron are in slots 6 and 5, and subtitle and title are in slots 3 and
        // 4.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (View) bindings[2], (RecyclerView) bindings[6], (AutofitTextView) bindings[3], (AutofitTextView) bindings[4], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    static {
        // The id table covers slots 1 to 6, and slot 0 holds the root layout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.viewDivider, 1);
        sViewsWithIds.put(R.id.marginView, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgChevron, 5);
        sViewsWithIds.put(R.id.rvItems, 6);
    }
}
