/*
 * Binds a card layout that has no data-bound values, built on the feed-symptoms item base. The
 * public constructor finds eight views, and the private constructor passes seven of them to the
 * base. invalidateAll sets a pending flag that executeBindings simply clears.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import me.grantland.widget.AutofitTextView;

public class PageCardBinding extends FeedSymptomsItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the inflated root, is kept here apart from the container passed to the base.
     */
    private final ConstraintLayout container2;
    private long mDirtyFlags;

    public PageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 only marks the binding as pending until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private PageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The container comes from slot 3 (clRoot), not slot 0. tvHowAreYou in slot 7 becomes
        // titleText, tvSubtitle in slot 5 becomes subtitleText, and tvTitle in slot 4 becomes
        // detailText.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[3], (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[7], (AutofitTextView) bindings[5], (AutofitTextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing; executeBindings reads no variable.
        return true;
    }

    static {
        // Slots 1 to 7 are found by these ids, and slot 0 is the root.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.cvTvTitle, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.imgCenter, 6);
        sViewsWithIds.put(R.id.tvHowAreYou, 7);
    }
}
