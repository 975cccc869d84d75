/*
 * Abstract binding for a layout with a recycler list and two text views, and the entry point for
 * inflating layout_category_horizontal_grid_list. inflate takes the default binding component and
 * delegates to inflateWithComponent, which builds the binding through
 * ViewDataBinding.inflateInternal and casts it to this base type. The fields are final and are set
 * once, in the constructor.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public final TextView emptyText;

    public final TextView footerText;

    /**
     * Subclasses pass the views they pulled out of the inflated hierarchy. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected RecyclerListBaseBinding(Object bindingComponent, View root,
            int localFieldCount, RecyclerView listView, TextView emptyText, TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static RecyclerListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This delegates to inflateWithComponent, passing the component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. The cast throws
     * ClassCastException if the binding built for the layout is not a RecyclerListBaseBinding.
     */
    @Deprecated
    public static RecyclerListBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent
    ) {
        return (RecyclerListBaseBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_category_horizontal_grid_list, root, attachToRoot, bindingComponent);
    }
}
