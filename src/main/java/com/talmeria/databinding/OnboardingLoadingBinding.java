/*
 * Binds the onboarding loading layout and fills its message from a map of styled strings keyed by
 * name. setStrings stores the map and schedules a pass, and executeBindings then reads
 * "onboarding_loading_message" into loadingText. The animation, progress bar and progress text go
 * to the superclass, while the root and loadingText are kept here.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.view.View;

public class OnboardingLoadingBinding extends AbstractOnboardingLoadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids; slots 0 and 1, the root and loadingText, are found by
        // binding tag.
        sViewsWithIds.put(com.talmeria.R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView loadingText;
    // bit 0 (0x1L): strings changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 1 is the strings map, and any other id returns false so the caller knows it was
     * not taken; a value that is not a Map fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setStrings((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> Strings) {
        // The map is stored before the flag is set, so the pass the flag triggers reads the new
        // map; the text changes on that later pass, not here.
        this.mStrings = Strings;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 1 changed; requestRebind
        // then schedules the pass instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public OnboardingLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the two tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // loadingText is kept here because executeBindings writes the message into it.
        this.loadingText = (android.widget.TextView) bindings[1];
        this.loadingText.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a pass can read one.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings treats it like bit 0 through the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setStrings call made during the pass sets bit 0
        // again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> stringsMapJava = mStrings;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupOnboardingLoadingMessageJava = null;

        // Either bit triggers the update: after construction the flags are 0x2, and 0x2 & 0x3 is
        // 2; after setStrings alone they are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no map, or a map lacking the key, the value stays null and the message text
                // is cleared.
                if (stringsMapJava != null) {
                    stringsListIngcupAndSpaceStringsListIngcupOnboardingLoadingMessageJava = stringsMapJava.get("onboarding_loading_message");
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, stringsListIngcupAndSpaceStringsListIngcupOnboardingLoadingMessageJava);
        }
    }
}
