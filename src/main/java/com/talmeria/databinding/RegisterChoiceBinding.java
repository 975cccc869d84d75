/*
 * Fills the registration choice screen from a map of styled strings: the usage question, three
 * radio options, two descriptions, the title text and the confirm button. The public constructor
 * maps thirteen slots, and the private one passes nine of them to SettingsRadioBinding and keeps
 * the scroll view and three text views here. setStrings sets bit 0 and invalidateAll sets bit 1,
 * and both request a rebind. executeBindings takes and clears the flags under the lock, and when
 * either bit is set it reads eight keys and writes one to each of eight views. A null map or a
 * missing key clears that view's text.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

import java.util.Map;

public class RegisterChoiceBinding extends SettingsRadioBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 9 to 12 are found by id: the animation view, the couple notice, the couple
     * question layout and the footer. Slots 0 to 8 are not listed. Each one has its tag cleared in
     * the constructor, and each one except the scroll view at slot 0 receives text.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: strings changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final TextView appUsageQuestionView;
    private final TextView periodTrackDescriptionView;
    private final TextView wantToPregnantDescriptionView;

    public RegisterChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags in the same synchronized block that reads them means a setStrings
        // arriving during the writes sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, Spanned> stringsJava = this.strings;
        Spanned strings$registerChoiceWantToPregnant = null;
        Spanned strings$registerChoicePregnantDesc = null;
        Spanned strings$onboardingPregnancyDecisionNextButtonText = null;
        Spanned strings$registerChoicePeriodTrack = null;
        Spanned strings$registerChoiceWantToPregnantDesc = null;
        Spanned strings$registerChoicePeriodTrackDesc = null;
        Spanned strings$registerAppUsageQuestion = null;
        Spanned strings$registerChoicePregnant = null;

        // Mask 3 tests both bits. For example, a setStrings after a finished pass leaves 0x1, and
        // 0x1 & 3 = 1, so all eight keys are read. The constructor's invalidateAll leaves 0x2,
        // which passes as well.
        if ((dirtyFlags & 3) != 0) {
            if (stringsJava != null) {
                strings$registerChoiceWantToPregnant = stringsJava

                        .get("register_choice_want_to_pregnant");
                strings$registerChoicePregnantDesc = stringsJava

                        .get("register_choice_pregnant_desc");
                // The confirm button reads the next-button key named for the pregnancy decision
                // screen, not a key of its own.
                strings$onboardingPregnancyDecisionNextButtonText = stringsJava

                        .get("onboarding_pregnancy_decision_next_button_text");
                strings$registerChoicePeriodTrack = stringsJava

                        .get("register_choice_period_track");
                strings$registerChoiceWantToPregnantDesc = stringsJava

                        .get("register_choice_want_to_pregnant_desc");
                strings$registerChoicePeriodTrackDesc = stringsJava

                        .get("register_choice_period_track_desc");
                strings$registerAppUsageQuestion = stringsJava

                        .get("register_app_usage_question");
                strings$registerChoicePregnant = stringsJava

                        .get("register_choice_pregnant");
            }
        }
        // target writes //
        if ((dirtyFlags & 3) != 0) {
            // The writes go to views that are all TextViews or subclasses of it, so one adapter
            // covers the button, the plain texts and the radio options. Passing null clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, strings$onboardingPregnancyDecisionNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appUsageQuestionView, strings$registerAppUsageQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodTrackDescriptionView, strings$registerChoicePeriodTrackDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantToPregnantDescriptionView, strings$registerChoiceWantToPregnantDesc);
            // The titleText view shows the pregnant-description key. The three option views below
            // show the three choice labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, strings$registerChoicePregnantDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOne, strings$registerChoicePregnant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTwo, strings$registerChoicePeriodTrack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionThree, strings$registerChoiceWantToPregnant);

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
            // The cast checks only that the value is a Map. Values that are not Spanned fail later
            // with ClassCastException, when executeBindings() reads them.
            setStrings((Map<String, Spanned>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * notifyPropertyChanged uses id 1, the same id setVariable accepts. super.requestRebind defers
     * the writes to executeBindings.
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
     * This assigns instead of ORing, dropping any pending bit 0. Both bits lead to the same eight
     * writes.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot order must match SettingsRadioBinding's parameters. Three LinearLayouts (slots 12, 10,
     * 11) and three RadioButtons (slots 6, 2, 4) share types, so a swapped index would compile but
     * wire the wrong view.
     */
    private RegisterChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LottieAnimationView) bindings[9]
                , (TextView) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[4]
        );
        this.confirmButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.appUsageQuestionView = (TextView) bindings[1];
        this.appUsageQuestionView.setTag(null);
        this.periodTrackDescriptionView = (TextView) bindings[3];
        this.periodTrackDescriptionView.setTag(null);
        this.wantToPregnantDescriptionView = (TextView) bindings[5];
        this.wantToPregnantDescriptionView.setTag(null);
        this.titleText.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flags with bit 1 and schedules the first pass, which
        // writes null texts until a map is set.
        invalidateAll();
    }


    static {
        viewIds.put(R.id.animationView, 9);
        viewIds.put(R.id.coupleNotify, 10);
        viewIds.put(R.id.coupleQuestionLayout, 11);
        viewIds.put(R.id.footer, 12);
    }
}
