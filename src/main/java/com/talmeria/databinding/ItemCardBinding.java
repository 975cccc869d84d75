/*
 * Binds a six-slot item layout with no data variables. The constructor maps the root at slot 0 and
 * five views from the id table, and passes them to LayoutNotificationItemLayoutBinding in that
 * class's parameter order. It then marks the binding dirty. executeBindings only clears the flag,
 * so hasPendingBindings returns false after the first pass until invalidateAll is called again.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class ItemCardBinding extends LayoutNotificationItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 means pending work is reported before the constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots. Slot 0 is itemLayout, and slots 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound to data, so resetting the flag is the whole pass.
        synchronized (this) {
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

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, slot 2
        // (R.id.imgNotification) comes first and slot 0, the root, comes second.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (RelativeLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (View)bindings[1]);
        // Resets the binding tag that mapBindings used to find the root view.
        this.itemLayout.setTag(null);
        this.setRootTag(root);
        // Sets bit 0 so hasPendingBindings() reports pending work until the first rebind clears it.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 1);
        sViewsWithIds.put(R.id.imgNotification, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDetail, 4);
        sViewsWithIds.put(R.id.tvWhenShared, 5);
    }
}
