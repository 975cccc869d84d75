/*
 * Fills nine text views of the pregnancy decision screen from the lan map, reading the map only
 * when a dirty flag says something changed. The constructor has mapBindings collect 16 views into
 * an array, hands them to the parent constructor and calls invalidateAll, so the first rebind
 * writes every label. setLan stores the map, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags, looks up nine keys and passes each result to
 * TextViewBindingAdapter.setText. After construction, mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.BR;
import com.talmeria.R;

public class PregnancyDecisionFragmentBindingImpl extends PregnancyDecisionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 are views found by id; slots 0 to 9 are absent here and are located
        // through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previous_page_button_layout, 10);
        sViewsWithIds.put(R.id.previous_page_button, 11);
        sViewsWithIds.put(R.id.decision_want_pregnancy_layout, 12);
        sViewsWithIds.put(R.id.decision_period_track, 13);
        sViewsWithIds.put(R.id.decision_pregnancy, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
    }

    public PregnancyDecisionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, because the highest index cast below is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PregnancyDecisionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which reports no changes; slot
        // 0 is the root RelativeLayout and slot 9 the continue button.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            );
        this.decisionPregnancyRadio.setTag(null);
        this.infoFourContinueButton.setTag(null);
        this.introCycleInfo.setTag(null);
        this.introPregnancyInfo.setTag(null);
        this.periodTrackRadio.setTag(null);
        this.pregnancyPregnancyInfo.setTag(null);
        this.rootView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.wantPregnancyRadio.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Makes the first executeBindings apply all texts even if setLan is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing and so drops a pending 0x1, which does no harm because
            // executeBindings tests both bits with the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set and the constructor's invalidateAll replaces
            // it with 0x2, so a new binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lan variable is known, so any other id returns false with no effect; a value
        // that is not a Map makes the cast throw ClassCastException.
        if (BR.lan == variableId) {
            setLan((java.util.Map<String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable java.util.Map<String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setLan arriving during this method sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanStr = null;
        android.text.Spanned lanStr1 = null;
        android.text.Spanned lanStr2 = null;
        android.text.Spanned lanStr3 = null;
        android.text.Spanned lanStr3OnMlan = null;
        android.text.Spanned lanStr4 = null;
        android.text.Spanned lan1 = null;
        android.text.Spanned lan1OnMlan = null;
        android.text.Spanned lan2 = null;

        // Example: after only setLan the flags are 0x1, and 0x1 & 0x3 = 1, so the map is read; the
        // initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map all nine values stay null and every label below is cleared; a
                // missing key clears only its own view.
                if (lan != null) {
                    // read lan.get("register_choice_want_to_pregnant")
                    lanStr = lan.get("register_choice_want_to_pregnant");
                    // read lan.get("register_choice_pregnant_desc")
                    lanStr1 = lan.get("register_choice_pregnant_desc");
                    // read lan.get("register_choice_want_to_pregnant_desc")
                    lanStr2 = lan.get("register_choice_want_to_pregnant_desc");
                    // read lan.get("register_choice_period_track")
                    lanStr3 = lan.get("register_choice_period_track");
                    // read lan.get("register_choice_period_track_desc")
                    lanStr4 = lan.get("register_choice_period_track_desc");
                    // read lan.get("register_app_usage_desc")
                    lan1 = lan.get("register_app_usage_desc");
                    // read lan.get("register_app_usage_question")
                    lan2 = lan.get("register_app_usage_question");
                    // read lan.get("register_choice_pregnant")
                    lanStr3OnMlan = lan.get("register_choice_pregnant");
                    // read lan.get("next")
                    lan1OnMlan = lan.get("next");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Local names do not follow the keys: lanStr3 holds register_choice_period_track while
            // lanStr3OnMlan holds register_choice_pregnant, so check the lookups before moving a
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decisionPregnancyRadio, lanStr3OnMlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoFourContinueButton, lan1OnMlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introCycleInfo, lan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introPregnancyInfo, lan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodTrackRadio, lanStr3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pregnancyPregnancyInfo, lanStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, lanStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, lanStr4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wantPregnancyRadio, lanStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Lan
        flag 1 (0x2L): null
    flag mapping end*/
}
