/*
 * Looks up the fragment's pull-to-refresh layout and list by resource id in the given root view
 * and writes them into the fragment's fields, then nulls those fields through ButterKnife's
 * Unbinder contract.
 */
package com.talmeria.ui.pepzine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

/**
 * Binds both required views when constructed and clears them in unbind. A second unbind throws,
 * and the fragment fields are null afterwards.
 */
public class PepzineCategoryListFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind, and its null value is what marks the bindings as
     * cleared.
     */
    private PepzineCategoryListFragment target;

    public PepzineCategoryListFragment_ViewBinding(PepzineCategoryListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is absent or the view has another class,
        // so the layout must contain both views.
        target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh_layout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PepzineCategoryListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easyRefreshLayout = null;
        target.recyclerView = null;
    }
}
