/*
 * Abstract binding that exposes one RecyclerView as a final field and keeps a protected texts map
 * for subclasses; a subclass supplies the view through the constructor.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

abstract public class RecyclerBaseBinding extends ViewDataBinding {


    // views
    public final RecyclerView recyclerView;
    // variables
    protected Map<String,Spanned> texts;

    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
