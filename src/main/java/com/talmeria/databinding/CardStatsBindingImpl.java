/*
 * Locates the card's five views once at construction and keeps them in the inherited fields. There
 * are no values to bind, so executeBindings only clears the dirty flag. The id table lets
 * mapBindings place the four text views by resource id, while slot 0 holds the root card.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class CardStatsBindingImpl extends CardStatsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each text view id to its slot in the five-slot array. A view missing from the
        // layout leaves its slot, and so its field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.tvButtonTitle, 3);
        sViewsWithIds.put(R.id.tvButtonSubtitle, 4);
    }
    private long mDirtyFlags = -1L;

    public CardStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: textView32 gets tvTitle (slot 1), textView31 gets
        // tvSubtitle (2), textView27 gets tvButtonTitle (3) and subtitleText gets tvButtonSubtitle
        // (4).
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }
    public void markDirty() {
        synchronized(this) {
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
        // There is nothing to apply; clearing the flag makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
