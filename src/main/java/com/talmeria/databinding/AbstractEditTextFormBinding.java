/*
 * Abstract view binding for a form with name, email and message inputs; it exposes four label
 * TextViews as public final fields and holds a strings map for subclasses to bind from.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public abstract class AbstractEditTextFormBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Styled text keyed by string name; this class neither sets nor reads it, so filling and using
     * it is left to subclasses.
     */
    protected Map<String, Spanned> mStrings;

    /**
     * Of the ten views received, only the four label TextViews are stored; the inputs and their
     * layouts are not kept here.
     */
    protected AbstractEditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , EditText emailInput
        , EditText messageInput
        , LinearLayout nameLayout
        , LinearLayout emailLayout
        , TextView nameText
        , LinearLayout messageLayout
        , TextView emailText
        , TextView phoneText
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.messageText = messageText;
    }
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView messageText;
}
