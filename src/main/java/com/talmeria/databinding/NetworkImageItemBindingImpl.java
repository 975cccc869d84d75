/*
 * Wraps an item layout whose RelativeLayout root is slot 0, R.id.ivContent image is slot 1 and
 * R.id.tvTitle text is slot 2. The private constructor hands them to AbstractItemBinding in the
 * order 1, 0, 2, so slot order and argument order differ. markAllDirty, hasPendingBindings and
 * executeBindings keep one dirty bit in mDirtyFlags, guarded by the instance lock.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

/**
 * Binds a layout with no variables: the image, container and text views go to the superclass, and
 * executeBindings() has nothing to write.
 */
public class NetworkImageItemBindingImpl extends AbstractItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    // variables
    private long mDirtyFlags = -1L;

    public NetworkImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NetworkImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at slot 1 is not a NetworkImageView, this cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (NetworkImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // container is the superclass field holding slot 0, the root. Its plain tag is cleared
        // before setRootTag attaches this binding.
        this.container.setTag(null);
        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // This is the only flag bit. hasPendingBindings() reports pending work until executeBindings() clears it.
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
        // Returns true for any variableId; nothing is stored.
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
