/*
 * Gives typed access to a recycler and two text views and inflates the layout_top_pick_list layout
 * into this binding type. inflate supplies the default binding component and delegates to
 * inflateWithComponent, which calls ViewDataBinding.inflateInternal and casts the result.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public abstract class CategoryListBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public final TextView textView4;
    public final TextView textView5;

    protected CategoryListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recycler
            , TextView textView4
            , TextView textView5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static CategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // CategoryListBinding. When attachToRoot is true, the inflated view is added to root.
        return (CategoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_pick_list, root, attachToRoot, component);
    }
}
