/*
 * Abstract base for the wheel picker binding: it declares the labels map and hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.ui.widgets.wheel.WheelHorizontalView;

public abstract class WheelPickerBinding extends ViewDataBinding {

    /**
     * Assigned by WheelPickerBindingImpl.setLabels exactly as passed, so it may be null and is the
     * caller's own map.
     */
    protected java.util.Map<String, Spanned> mlabels;

    protected WheelPickerBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView cancel
            , TextView cancelText
            , TextView hourText
            , TextView minuteText
            , TextView noon
            , TextView progress
            , TextView save
            , TextView saveText
            , WheelHorizontalView screen
            , LinearLayout step
            , TextView stepText
            , LinearLayout time
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
