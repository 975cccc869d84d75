/*
 * Abstract binding for a screen with an icon, a RecyclerView and an empty-state text. It also
 * holds a protected map of Spanned texts for subclass bindings.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public abstract class FragmentCalendarCycleHistoryBinding extends ViewDataBinding {
    public final TextView emptyText;

    public final ImageView iconImage;

    public final RecyclerView itemList;

    protected Map<String, Spanned> strings;

    protected FragmentCalendarCycleHistoryBinding(Object bindingComponent, View root, int imageCount, ImageView iconImage, RecyclerView itemList, TextView emptyText) {
        // imageCount is forwarded to ViewDataBinding as its count of observable local fields.
        super(bindingComponent, root, imageCount);
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
