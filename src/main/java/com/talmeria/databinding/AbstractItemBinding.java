/*
 * Wraps a list item layout made of a NetworkImageView, its RelativeLayout container and a title
 * TextView. inflate fills in the default binding component and calls inflateInternal.
 * inflateInternal inflates layout_category_list_item through the data binding runtime and casts
 * the result, so the runtime must map that layout to a subclass of this type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final NetworkImageView image;
    public final RelativeLayout container;
    public final TextView title;

    @Deprecated
    public static AbstractItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot false the item only
        // takes layout parameters from root and is not added to it.
        return (AbstractItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_list_item, root, attachToRoot, bindingComponent);
    }

    public static AbstractItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected AbstractItemBinding(Object bindingComponent, View root, int localFieldCount, NetworkImageView image, RelativeLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }
}
