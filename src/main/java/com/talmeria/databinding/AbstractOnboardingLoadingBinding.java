/*
 * Abstract view binding for an onboarding loading screen that keeps no view fields of its own,
 * only a strings map for its subclass.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;

public abstract class AbstractOnboardingLoadingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * OnboardingLoadingBinding assigns this in setStrings and reads it in executeBindings.
     */
    protected Map<String, Spanned> mStrings;

    protected AbstractOnboardingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView loadingImage
        , ProgressBar progressBar
        , TextView progressText
    ) {
        // Only the binding bookkeeping reaches ViewDataBinding; the animation, progress bar and
        // progress text are not stored.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
