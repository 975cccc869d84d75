/*
 * Abstract binding for a section holding a title, a subtitle and a RecyclerView; the subclass
 * passes in the mapped views, and the static inflate methods create it from
 * R.layout.layout_category_horizontal_list with the default or a given binding component.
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

public abstract class ListSectionBinding extends ViewDataBinding {

    public final RecyclerView recycler;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ListSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recycler, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ListSectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component so plain callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout params, and the root is added to it only when attachToRoot is
        // true; the cast relies on the library mapping this layout to a ListSectionBinding.
        return (ListSectionBinding)inflateInternal(inflater, R.layout.layout_category_horizontal_list, root,
                attachToRoot, component);
    }

}
