/*
 * Binds an article item layout with a RelativeLayout root, an image, a premium row, read time,
 * comment, like and bookmark counts and a title. It locates ten views and passes all of them to
 * NetworkItemBinding. With no bound variables, each binding pass just clears the dirty flag.
 */
package com.talmeria.databinding;

import android.view.View;

import com.talmeria.R;

public class NetworkImageItemBinding extends NetworkItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivContent, 1);
        sViewsWithIds.put(R.id.llPremium, 2);
        sViewsWithIds.put(R.id.tvPremiumArticle, 3);
        sViewsWithIds.put(R.id.tvReadTime, 4);
        sViewsWithIds.put(R.id.comments_layout, 5);
        sViewsWithIds.put(R.id.comment_count_text, 6);
        sViewsWithIds.put(R.id.like_count_text, 7);
        sViewsWithIds.put(R.id.bookmark_count_text, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // bit 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public NetworkImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NetworkImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so bindings[8]
        // comes first; each cast must match the view type in that slot or ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talmeria.ui.widgets.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout is not declared in this class, so it is inherited; its tag is cleared once
        // mapping is done, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Nothing to apply; zeroing the flags is enough for hasPendingBindings to report no
        // pending work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
