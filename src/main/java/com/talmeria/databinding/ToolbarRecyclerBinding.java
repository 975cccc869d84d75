/*
 * Abstract binding that keeps a divider view in a public field and a strings map for subclasses.
 * The constructor takes a recycler and the divider but assigns only the divider.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    protected Map<String, Spanned> strings;
    public final View dividerView;


    protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchLover
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
    }
}
