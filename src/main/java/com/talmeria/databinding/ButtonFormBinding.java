/*
 * Declares an abstract binding base for a dialog form with confirm and cancel buttons, a close
 * icon, and title and message text views. The constructor stores each passed view in a public
 * final field. The protected texts map is left for subclasses to use.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ButtonFormBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * A Spanned text map keyed by string. Nothing in this class reads or writes it.
     */
    protected Map<String, Spanned> texts;

    protected ButtonFormBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton,
        Button cancelButton, ImageView closeIcon, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
