/*
 * Fills the birthday onboarding screen's title, input hint and submit button text from a map of
 * styled strings keyed by name. setStrings stores the map, sets bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings later takes and clears the flags under the lock; if
 * either bit was set, it looks up three keys and writes them to the views. A null map or a missing
 * key yields null, which clears that text or hint.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

import java.util.Map;

public class OnboardingBirthdayBinding extends LottieFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the animation view is found by id, at slot 4. Slots 0 to 3 are not listed: they are the
     * views whose tags the constructor clears and, apart from the root, the ones executeBindings
     * writes.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: strings changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public OnboardingBirthdayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized block matters. A setStrings that lands
        // while the writes below run sets a fresh bit and schedules another pass, so the update is
        // not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, Spanned> stringsJava = this.strings;
        Spanned strings$onboardingBirthdayPlaceholderText = null;
        Spanned strings$onboardingBirthdayNextButtonText = null;
        Spanned strings$onboardingBirthdayTitle = null;

        // Mask 3 covers both bits. From a clean state, setStrings leaves 0x1 (0x1 & 3 = 1) and
        // invalidateAll leaves 0x2 (0x2 & 3 = 2), so either one triggers the lookups.
        if ((dirtyFlags & 3) != 0) {
            if (stringsJava != null) {
                strings$onboardingBirthdayPlaceholderText = stringsJava

                        .get("onboarding_birthday_placeholder_text");
                strings$onboardingBirthdayNextButtonText = stringsJava

                        .get("onboarding_birthday_next_button_text");
                strings$onboardingBirthdayTitle = stringsJava

                        .get("onboarding_birthday_title");
            }
        }
        // target writes //
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, strings$onboardingBirthdayNextButtonText);
            this.inputField.setHint(strings$onboardingBirthdayPlaceholderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strings$onboardingBirthdayTitle);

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
        // Id 1 is the same id setStrings reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setStrings((Map<String, Spanned>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(Map<String, Spanned> Strings) {
        this.strings = Strings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so a pending bit 0 is dropped. Both bits lead to the
            // same writes, so the next pass still rebinds everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private OnboardingBirthdayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[2]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[1]
        );
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with bit 1 and schedules the first pass. That pass
        // writes the texts, which are null until a map is set.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.animationView, 4);
    }
}
