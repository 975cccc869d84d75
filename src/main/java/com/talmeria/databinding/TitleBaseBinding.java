/*
 * Abstract binding that exposes a title text view and the strings map that subclasses read when
 * they bind text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    /**
     * Stays null until a subclass assigns it, so lookups made before then give null.
     */
    protected Map<String, Spanned> strings;

    protected TitleBaseBinding(Object bindingComponent, View root,
            int localFieldCount, RelativeLayout layout, ImageView closeButton,
            AppCompatTextView emptyText, AppCompatTextView footerText, AppCompatTextView titleView,
            AppCompatTextView titleView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
