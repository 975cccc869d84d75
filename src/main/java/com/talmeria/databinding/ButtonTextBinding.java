/*
 * Base type exposing a button and a text view, both non-null by annotation, plus a bindable map of
 * styled strings; subclasses such as ButtonPanelBinding supply the views through the constructor.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    protected java.util.Map<String, android.text.Spanned> mStrings;

    /**
     * Parameter order is button, then text view; subclasses cast their binding slots in this
     * order.
     */
    protected ButtonTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.Button button
        ,@NonNull android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
