/*
 * Abstract binding for a form with a title, an input field and a submit button. It also holds a
 * protected map of Spanned texts for subclass text bindings. Subclasses supply the views in
 * constructor order.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public abstract class LottieFormBinding extends ViewDataBinding {
    public final Button submitButton;

    public final EditText inputField;

    public final TextView titleText;

    protected Map<String, Spanned> strings;

    protected LottieFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText editText, LottieAnimationView lottieAnimationView, TextView titleText) {
        // _localFieldCount is forwarded to ViewDataBinding as its count of observable local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = editText;
        this.titleText = titleText;
    }
}
