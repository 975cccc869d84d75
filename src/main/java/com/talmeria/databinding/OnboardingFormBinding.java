/*
 * Onboarding form binding that fills its button label, two input hints and four labels from the
 * texts map. Construction maps 22 view slots, passes them to OnboardingBaseBinding, clears lookup
 * tags on the views in slots 0 to 7 and calls invalidateAll. Two dirty bits drive rebinding:
 * setTexts sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both under the
 * lock, then, if either was set, reads seven keys from the map and writes them to the views. Data
 * flows only from map to views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

import java.util.Map;

public class OnboardingFormBinding extends OnboardingBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 to 21 come from ids; mapBindings fills slots 0 to 7 from the views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_layout, 8);
        sViewsWithIds.put(R.id.login_second_layout, 9);
        sViewsWithIds.put(R.id.panel_layout, 10);
        sViewsWithIds.put(R.id.checkbox_layout, 11);
        sViewsWithIds.put(R.id.remember_checkbox, 12);
        sViewsWithIds.put(R.id.remember_text, 13);
        sViewsWithIds.put(R.id.forgot_text, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.note_layout, 16);
        sViewsWithIds.put(R.id.card_note, 17);
        sViewsWithIds.put(R.id.agree_checkbox, 18);
        sViewsWithIds.put(R.id.card_panel, 19);
        sViewsWithIds.put(R.id.google_layout, 20);
        sViewsWithIds.put(R.id.facebook_layout, 21);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final TextView loginTitle;
    @NonNull
    private final TextView orText;
    private long mDirtyFlags = -1L;

    public OnboardingFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OnboardingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The root and the seven views executeBindings writes lose the tags mapBindings used to
        // find them.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.loginTitle = (TextView) bindings[6];
        this.loginTitle.setTag(null);
        this.orText = (TextView) bindings[7];
        this.orText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops a pending 0x1, but 0x2 alone still passes the 0x3
            // mask, so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is routed through setTexts so the dirty bit and the rebind
        // happen; a non-Map value throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // Stored outside the lock; executeBindings copies the field once, so a whole pass uses a
        // single map.
        this.texts = Texts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; repeated calls before it runs share one pass, because the
        // flags simply accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setTexts arriving
            // during the pass sets 0x1 again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> textsMap = texts;
        android.text.Spanned loginTitleText = null;
        android.text.Spanned orLabelText = null;
        android.text.Spanned signupTitleText = null;
        android.text.Spanned passwordHintText = null;
        android.text.Spanned foreignServersText = null;
        android.text.Spanned emailHintText = null;
        android.text.Spanned nextButtonText = null;

        // Example: setTexts after a finished pass leaves flags at 0x1, and 0x1 & 0x3 = 1, so all
        // seven keys are read again; with flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null map leaves all seven values null, and a missing key returns null for that
                // entry, so the matching text or hint is cleared rather than kept.
                if (textsMap != null) {
                    loginTitleText = textsMap.get("onboarding_login_zotlo_title");
                    orLabelText = textsMap.get("onboarding_or_text");
                    signupTitleText = textsMap.get("onboarding_complete_to_signup_title_text");
                    passwordHintText = textsMap.get("onboarding_password_placeholder");
                    foreignServersText = textsMap.get("my_data_stored_foreign_servers");
                    emailHintText = textsMap.get("onboarding_email_placeholder");
                    nextButtonText = textsMap.get("onboarding_signup_next_button_text");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the lookup. The button gets the next-button text and the
            // inputs get the email and password placeholders. loginTitle and orText get their
            // titles, subtitleText shows the foreign-servers text and hintText the signup title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, nextButtonText);
            this.emailInput.setHint(emailHintText);
            this.passwordInput.setHint(passwordHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTitle, loginTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orText, orLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, foreignServersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, signupTitleText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
