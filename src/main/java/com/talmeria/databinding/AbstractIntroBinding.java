/*
 * Declares the views of an intro screen binding: two buttons, two text views and a divider. It
 * also holds a protected Spanned map that the concrete binding fills and reads when it sets
 * captions. The constructor stores views that a subclass has already located in the inflated
 * hierarchy.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class AbstractIntroBinding extends ViewDataBinding {
    public final Button signInButton;
    public final TextView messageText;
    public final TextView infoText;
    public final View divider;
    public final Button signUpButton;
    protected Map<String, Spanned> strings;

    protected AbstractIntroBinding(Object bindingComponent, View root, int localFieldCount, Button signInButton, TextView messageText, ImageView iconView, TextView infoText, View divider, Button signUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.messageText = messageText;
        this.infoText = infoText;
        this.divider = divider;
        this.signUpButton = signUpButton;
    }
}
