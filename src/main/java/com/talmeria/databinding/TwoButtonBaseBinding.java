/*
 * Abstract binding for a layout with two buttons, a title and a message, plus the strings map that
 * subclasses read when they bind text. The view fields are final and are set once, in the
 * constructor.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * Null until a subclass assigns it, so any lookup made before then yields null.
     */
    protected Map<String, Spanned> strings;

    protected TwoButtonBaseBinding(Object bindingComponent, View root,
            int localFieldCount, Button firstButton, Button secondButton,
            LinearLayout buttonLayout, TextView titleView, TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
