/*
 * Abstract binding for R.layout.item_be_premium that holds five views as public final fields: the
 * card container and four text views. It has no bindable variables; its subclass only locates the
 * views and tracks a dirty flag. The inflate overloads supply the default component when none is
 * given and let the caller choose the parent and whether to attach.
 */
package com.talmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public abstract class CardStatsBinding extends ViewDataBinding {
    public final CardView container;
    public final TextView subtitleText;
    public final TextView textView27;
    public final TextView textView31;
    public final TextView textView32;

    protected CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView container
        , TextView subtitleText
        , TextView textView27
        , TextView textView31
        , TextView textView32
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subtitleText = subtitleText;
        this.textView27 = textView27;
        this.textView31 = textView31;
        this.textView32 = textView32;
    }

    /**
     * With attachToRoot true the inflated card is added to root; with false, root only supplies
     * layout parameters.
     */
    public static CardStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CardStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (CardStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_be_premium, root, attachToRoot, _bindingComponent);
    }
}
