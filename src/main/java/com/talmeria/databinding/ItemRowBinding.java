/*
 * Abstract binding for R.layout.layout_magic_question_item that exposes a row's three image views,
 * its LinearLayout and six text views as public final fields. The subclass finds the views and
 * passes them to the constructor in a fixed order; there are no variables to bind. The inflate
 * overloads apply the default component when none is given and pass the parent and the attach
 * choice through to the inflater.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView img;
    public final ImageView imgRight;
    public final LinearLayout msg;
    public final TextView textView11;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView tvRightText;

    /**
     * Arguments are assigned to fields by position, so the subclass must pass the views in exactly
     * this order. Swapping two arguments of the same type would still compile.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView img
        , ImageView imgRight
        , LinearLayout msg
        , TextView textView11
        , TextView textView15
        , TextView textView16
        , TextView textView20
        , TextView textView21
        , TextView tvRightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.img = img;
        this.imgRight = imgRight;
        this.msg = msg;
        this.textView11 = textView11;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.tvRightText = tvRightText;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Returns the binding cast to this type. With attachToRoot true the row is also added to
        // root.
        return (ItemRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_magic_question_item, root, attachToRoot, _bindingComponent);
    }
}
