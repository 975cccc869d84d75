/*
 * Fills the welcome onboarding screen's title, description, name field title and hint, the
 * already-have-an-account text and the next button from a map of styled strings. setStrings stores
 * the map and sets bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings
 * then snapshots and clears the flags under the lock; when either bit is set, it reads six keys
 * and writes each one to its view. A null map or a missing key writes null, which clears the text
 * or hint.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

import java.util.Map;

public class OnboardingWelcomeBinding extends OnboardingWelcomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 7 and 8, the animation view and the name field layout, are found by id. Slots 0
     * to 6 hold the scroll view and six text views. Their tags are cleared in the constructor, and
     * every one of them except the scroll view receives a write.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: strings changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final TextView nameFieldTitleView;

    public OnboardingWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock means a setStrings that arrives
        // during the writes sets a new bit and schedules another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, Spanned> stringsJava = this.strings;
        Spanned strings$onboardingWelcomeAlreadyAccount = null;
        Spanned strings$onboardingWelcomeNameFieldTitle = null;
        Spanned strings$onboardingWelcomeNameFieldPlaceholder = null;
        Spanned strings$onboardingWelcomeTitle = null;
        Spanned strings$onboardingBirthdayNextButtonText = null;
        Spanned strings$onboardingWelcomeDescription = null;

        // Mask 3 tests both bits. After construction the flags are 0x2, and after setStrings from
        // a clean state they are 0x1; both are non-zero when masked, so the lookups run.
        if ((dirtyFlags & 3) != 0) {
            if (stringsJava != null) {
                strings$onboardingWelcomeAlreadyAccount = stringsJava

                        .get("onboarding_welcome_already_account");
                // The lookup is an exact string match, so the map key must contain the hyphen in
                // name-field for this text and the placeholder below to appear.
                strings$onboardingWelcomeNameFieldTitle = stringsJava

                        .get("onboarding_welcome_name-field_title");
                strings$onboardingWelcomeNameFieldPlaceholder = stringsJava

                        .get("onboarding_welcome_name-field_placeholder");
                strings$onboardingWelcomeTitle = stringsJava

                        .get("onboarding_welcome_title");
                // This is the same key the birthday screen uses for its submit button, so one map
                // entry sets the text of both buttons.
                strings$onboardingBirthdayNextButtonText = stringsJava

                        .get("onboarding_birthday_next_button_text");
                strings$onboardingWelcomeDescription = stringsJava

                        .get("onboarding_welcome_description");
            }
        }
        // target writes //
        if ((dirtyFlags & 3) != 0) {
            // A null value here clears the view's text, and the setHint call below clears the
            // hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyAccountView, strings$onboardingWelcomeAlreadyAccount);
            this.nameInput.setHint(strings$onboardingWelcomeNameFieldPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameFieldTitleView, strings$onboardingWelcomeNameFieldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, strings$onboardingWelcomeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButtonView, strings$onboardingBirthdayNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, strings$onboardingWelcomeTitle);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast checks only for a Map. Non-Spanned values fail with ClassCastException when
            // executeBindings() reads them.
            setStrings((Map<String, Spanned>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * notifyPropertyChanged uses id 1, the id setVariable accepts. super.requestRebind schedules
     * executeBindings for later instead of writing the views now.
     */
    public void setStrings(Map<String, Spanned> Strings) {
        this.strings = Strings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * This assigns instead of ORing, which drops a pending bit 0. Both bits cause the same full
     * rebind, so nothing is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Each cast throws ClassCastException if the layout holds a different view type in that slot.
     * The order of the arguments must match OnboardingWelcomeBaseBinding's parameters.
     */
    private OnboardingWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[8]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.alreadyAccountView.setTag(null);
        this.nameInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameFieldTitleView = (TextView) bindings[3];
        this.nameFieldTitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.nextButtonView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with bit 1 and schedules the first pass, which
        // writes null texts until a map is set.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.animationView, 7);
        viewIds.put(R.id.nameFieldLayout, 8);
    }
}
