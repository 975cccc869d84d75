/*
 * Binding for a card row layout that has no variables and writes nothing to its views. The public
 * constructor maps two slots out of root, with slot 1 found by the rowContainer id. The private
 * constructor casts them, passes them to CardRowBinding, clears the row container's tag and marks
 * the binding dirty. The dirty flag only drives the data binding scheduler: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class LayoutPepzineBannerAdBindingImpl extends CardRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: rebind everything
    private long dirtyFlags = -1L;

    public LayoutPepzineBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags, so hasPendingBindings() returns false afterwards. No view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Accepts every variable id but stores nothing, so it reports true for each call.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    private LayoutPepzineBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Removes the tag the layout used to mark this view for mapBindings. setRootTag then links
        // root back to this binding.
        this.rowContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    static {
        viewIds.put(R.id.rowContainer, 1);
    }
}
