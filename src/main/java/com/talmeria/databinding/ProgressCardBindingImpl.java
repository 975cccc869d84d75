/*
 * Locates the eight views of a progress card when built and has nothing to bind afterwards;
 * executeBindings only clears the dirty flag that construction set. The superclass
 * ProgressCardBinding receives seven of the views in a fixed order, while the root LinearLayout
 * stays in a private field here.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressCardBindingImpl extends ProgressCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 7, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmeria.R.id.tvSelective, 1);
        sViewsWithIds.put(com.talmeria.R.id.cvTitle, 2);
        sViewsWithIds.put(com.talmeria.R.id.tvTitle, 3);
        sViewsWithIds.put(com.talmeria.R.id.llChosen, 4);
        sViewsWithIds.put(com.talmeria.R.id.tvPercent, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(com.talmeria.R.id.tvOpinion, 7);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wiring by slot: the CardView is cvTitle (2), the LinearLayout is llChosen (4) and the
        // ProgressBar is progressBar (6). The TextViews follow in the order tvOpinion (7),
        // tvPercent (5), tvSelective (1) and tvTitle (3).
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    public void markDirty() {
        synchronized(this) {
            // A single bit; any nonzero value, including the initial -1L, reports a pending pass.
            mDirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
