/*
 * Binds a card item layout to the view fields declared in CardItemBaseBinding. It has no variables
 * or expressions to evaluate. The static map gives each view id a slot index, mapBindings fills a
 * 12-slot array from the inflated view tree, and the private constructor casts each slot to its
 * widget type for the superclass. Construction calls markDirty, which requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings turns false after that first pass.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class LayoutPepzineContentItemBindingImpl
        extends CardItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before markDirty
     * runs in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts d = null;
        SparseIntArray sparseIntArray;
        includes = d;
        // Indexes 1 to 11 belong to the id-mapped views. Slot 0 is not in this map; it is taken by
        // the root view, which the constructor passes on as rightLayout.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.title_view, 1);
        sparseIntArray.put(R.id.left_btn, 2);
        sparseIntArray.put(R.id.item_image, 3);
        sparseIntArray.put(R.id.right_live_icon, 4);
        sparseIntArray.put(R.id.score_view_container, 5);
        sparseIntArray.put(R.id.sport_star_icon, 6);
        sparseIntArray.put(R.id.left_value_view, 7);
        sparseIntArray.put(R.id.left_status_view, 8);
        sparseIntArray.put(R.id.left_title_view, 9);
        sparseIntArray.put(R.id.progress_value_view, 10);
        sparseIntArray.put(R.id.progress_title_view, 11);
        viewIdMap = sparseIntArray;
    }

    public LayoutPepzineContentItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The slot count of 12 must exceed the largest index in viewIdMap (11), or mapBindings
        // would have no slot for that view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIdMap));
    }

    private LayoutPepzineContentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[11], (TextView) bindings[9], (LinearLayout) bindings[8],
                (CardView) bindings[3], (NetworkImageView) bindings[4], (TextView) bindings[10],
                (LinearLayout) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1]);
        // rightLayout is bindings[0], assigned inside the super constructor, so it can only be used
        // after that call.
        this.rightLayout.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(view);
        this.markDirty();
    }

    /**
     * Assigning 1 instead of OR-ing replaces whatever bits were pending. requestRebind then
     * schedules executeBindings.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
