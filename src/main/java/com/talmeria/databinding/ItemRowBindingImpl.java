/*
 * Finds the ten views of a three-item row at construction, using an id table for slots 1 to 9 and
 * the root LinearLayout for slot 0, and afterwards has no data to bind. markDirty sets the single
 * dirty bit and requests a rebind. executeBindings only clears that bit, so hasPendingBindings
 * returns false afterwards.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class ItemRowBindingImpl extends ItemRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three groups of number, icon and description ids take slots 1-3, 4-6 and 7-9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvNumber2, 4);
        sViewsWithIds.put(R.id.imgIcon2, 5);
        sViewsWithIds.put(R.id.tvDescription2, 6);
        sViewsWithIds.put(R.id.tvNumber3, 7);
        sViewsWithIds.put(R.id.imgIcon3, 8);
        sViewsWithIds.put(R.id.tvDescription3, 9);
    }
    private long mDirtyFlags = -1L;

    public ItemRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wiring examples: icon gets imgIcon (2), img gets imgIcon2 (5) and imgRight gets imgIcon3
        // (8). Also, textView20 gets tvNumber (1), textView11 gets tvDescription (3) and
        // tvRightText gets tvNumber3 (7).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.msg.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Replaces the starting -1L; any nonzero value means a pass is pending.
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
