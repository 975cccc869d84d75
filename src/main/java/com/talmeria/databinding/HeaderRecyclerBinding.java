/*
 * Abstract binding base for a layout with a header image, a RecyclerView and a subtitle text; its
 * constructor passes only the base arguments to ViewDataBinding and keeps none of the three views.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {

    protected HeaderRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.ImageView headerImage
        ,@NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        ,@NonNull android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
