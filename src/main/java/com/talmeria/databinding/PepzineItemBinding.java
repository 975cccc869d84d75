/*
 * Binding for a list item layout with no variables. The public constructor maps nine slots from
 * root: eight are found by id, and slot 0 is the only one not listed in viewIds. The private
 * constructor casts each slot to its view type and hands them to
 * LayoutCategoryDetailListItemBinding. As in the other bindings here, invalidateAll sets a dirty
 * flag and requests a rebind, and executeBindings clears it.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

/**
 * Binds no variables. Its nine views come from the bindings array, and executeBindings() never writes to them.
 */
public class PepzineItemBinding extends LayoutCategoryDetailListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 8. If an id is not found in the inflated layout, its slot stays
     * null and the matching constructor argument is null.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: rebind everything
    private long dirtyFlags = -1L;

    public PepzineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the flags is all that makes hasPendingBindings() return false
        // afterwards.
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
     * Accepts every variable id but stores nothing, so each call reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * The order of the slots here must match LayoutCategoryDetailListItemBinding's parameters. A
     * slot holding a view of a different type throws ClassCastException during construction.
     */
    private PepzineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (NetworkImageView) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with bit 0 and schedules a pass, which only clears
        // them.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.bookmarkCounter, 1);
        viewIds.put(R.id.discussionCount, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.text, 4);
        viewIds.put(R.id.currator, 5);
        viewIds.put(R.id.image, 6);
        viewIds.put(R.id.newLabel, 7);
        viewIds.put(R.id.readTime, 8);
    }
}
