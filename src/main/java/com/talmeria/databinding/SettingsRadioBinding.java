/*
 * Abstract binding for a layout with three radio buttons, a title and a confirm button. It also
 * holds a protected map of Spanned texts for subclass bindings. Subclasses pass the views in the
 * constructor's fixed parameter order.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public abstract class SettingsRadioBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final RadioButton optionOne;

    public final RadioButton optionThree;

    public final RadioButton optionTwo;

    public final TextView titleText;

    protected Map<String, Spanned> strings;

    protected SettingsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LottieAnimationView lottieAnimationView, TextView titleText, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        // _localFieldCount goes to ViewDataBinding as its count of observable fields. radioButton,
        // radioButton2 and radioButton3 are stored as optionOne, optionTwo and optionThree, in
        // that argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = button;
        this.titleText = titleText;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.optionThree = radioButton3;
    }
}
