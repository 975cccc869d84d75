/*
 * Binds a thirteen-slot ConstraintLayout with no data variables. The constructor maps the root
 * container at slot 0 and twelve views from the id table, passes them to ConstraintBaseBinding in
 * its parameter order and marks the binding dirty. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class PostFooterBinding extends ConstraintBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 means pending work is reported before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PostFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots. Slot 0 is the container, and slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression in this layout reads data, so resetting the flag completes the pass.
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

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, because hasPendingBindings only tests against zero.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private PostFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ConstraintBaseBinding's parameter list rather than slot order, so
        // changing either side changes which view each field holds. For example, slot 0 becomes
        // container and slot 1 becomes middleDivider.
        super(bindingComponent, root, 0, (View)bindings[12], (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[7], (LinearLayout)bindings[5], (LinearLayout)bindings[10], (View)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8], (View)bindings[2]);
        // Resets the binding tag that mapBindings used to find the root container.
        this.container.setTag(null);
        this.setRootTag(root);
        // Sets bit 0 so hasPendingBindings() reports pending work until the first rebind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIndicator, 1);
        sViewsWithIds.put(R.id.whiteRadiusBackground, 2);
        sViewsWithIds.put(R.id.ivPepcoin, 3);
        sViewsWithIds.put(R.id.tvCongratulations, 4);
        sViewsWithIds.put(R.id.llAmount, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.ivPepcoinStyledText, 7);
        sViewsWithIds.put(R.id.tvYourEarned, 8);
        sViewsWithIds.put(R.id.tvTotalPepcoin, 9);
        sViewsWithIds.put(R.id.llContinueButton, 10);
        sViewsWithIds.put(R.id.tvButtonText, 11);
        sViewsWithIds.put(R.id.bottomIndicator, 12);
    }
}
