/*
 * Abstract base for a ConstraintLayout binding. Subclasses pass thirteen views in a fixed
 * parameter order, and the container plus three divider views are kept as public final fields. The
 * view fields are set once in the constructor.
 */
package com.talmeria.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final View bottomDivider;

    public final ConstraintLayout container;

    public final View middleDivider;

    public final View topDivider;

    protected ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, ConstraintLayout container, AppCompatImageView imageView, AppCompatImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, View middleDivider, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView6, View bottomDivider) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the table of observable
        // fields it tracks. The subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.container = container;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
