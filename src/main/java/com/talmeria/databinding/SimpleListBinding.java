/*
 * Abstract binding for a list layout with a RecyclerView and a text view. It is created through
 * static inflate methods from R.layout.layout_pepzine_content_list, using either the default or a
 * given binding component.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public abstract class SimpleListBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public final TextView emptyText;

    protected SimpleListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.emptyText = emptyText;
    }

    public static SimpleListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The parent provides layout params, and the view is added to it only when attachToRoot is
        // true; the cast assumes the library maps this layout to a SimpleListBinding.
        return (SimpleListBinding)inflateInternal(inflater, R.layout.layout_pepzine_content_list, root,
                attachToRoot, component);
    }

}
