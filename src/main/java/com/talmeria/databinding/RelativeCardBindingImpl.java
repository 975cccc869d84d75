/*
 * Finds the seven views of a card and hands them to TextRowBinding in a fixed order, then has
 * nothing to bind; executeBindings only clears the dirty flag. The id table fills slots 1 to 6,
 * and the root RelativeLayout takes slot 0.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class RelativeCardBindingImpl extends TextRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6. A view missing from the layout leaves its slot, and so the
        // matching field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llAddPill, 2);
        sViewsWithIds.put(R.id.img_add_next_day_pill, 3);
        sViewsWithIds.put(R.id.tvAddPill, 4);
        sViewsWithIds.put(R.id.llItems, 5);
        sViewsWithIds.put(R.id.tvInformation, 6);
    }
    private long mDirtyFlags = -1L;

    public RelativeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RelativeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments by slot, in order: img_add_next_day_pill (3), llAddPill (2), llItems (5), the
        // root (0), tvAddPill (4), tvInformation (6) and tvTitle (1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // footer is the view in slot 0, and its tag is cleared after lookup.
        this.footer.setTag(null);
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
            // Replaces the initial -1L with the single pending bit.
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
