/*
 * Abstract binding for R.layout.layout_category_horizontal_list_item that exposes its thumbnail,
 * item root and title label as final fields. Subclasses supply the three views positionally. The
 * static inflate methods build an instance through the data binding library and cast it to this
 * type.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

abstract public class ImageItemBaseBinding extends ViewDataBinding {


    // views
    public final NetworkImageView thumbnail;
    public final RelativeLayout itemRoot;
    public final TextView itemTitle;

    protected ImageItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , NetworkImageView thumbnail
        , RelativeLayout itemRoot
        , TextView itemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.itemRoot = itemRoot;
        this.itemTitle = itemTitle;
    }
    @NonNull
    public static ImageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root supplies only the layout parameters.
        return (ImageItemBaseBinding)inflateInternal(inflater, R.layout.layout_category_horizontal_list_item, root, attachToRoot, bindingComponent);
    }
}
