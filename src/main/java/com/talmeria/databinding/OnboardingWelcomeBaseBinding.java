/*
 * Abstract binding for the welcome onboarding screen that holds its text and input views and the
 * strings map that subclasses read when they bind text. A subclass finds the views, passes them to
 * this constructor and writes map values into the public fields during its own executeBindings.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public abstract class OnboardingWelcomeBaseBinding extends ViewDataBinding {
    public final TextView alreadyAccountView;

    public final EditText nameInput;

    public final TextView descriptionView;

    public final TextView nextButtonView;

    public final TextView titleView;

    /**
     * Stays null until a subclass setter assigns it. Until then every lookup gives null, and the
     * bound texts end up empty.
     */
    protected Map<String, Spanned> strings;

    protected OnboardingWelcomeBaseBinding(Object bindingComponent, View root,
            int localFieldCount, TextView alreadyAccountView, EditText nameInput,
            LinearLayout nameFieldLayout, LottieAnimationView animationView,
            TextView descriptionView, TextView nextButtonView, TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alreadyAccountView = alreadyAccountView;
        this.nameInput = nameInput;
        this.descriptionView = descriptionView;
        this.nextButtonView = nextButtonView;
        this.titleView = titleView;
    }
}
