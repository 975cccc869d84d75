/*
 * Binds the water intake settings screen: it locates twelve views, hands six to ActionBarBinding,
 * keeps the root and five texts, and fills six texts from a map of styled strings keyed by name.
 * setStrings stores the map and schedules a pass; executeBindings then reads six keys and writes
 * them to the save button and the five texts. The first pass after construction runs with whatever
 * map is set and empties those texts if there is none.
 */
package com.talmeria.databinding;

import android.view.View;

import com.talmeria.R;

public class WaterIntakeSettingBinding extends ActionBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids below fill slots 7 to 11; slots 0 to 6 are found by binding tag: the root, the
        // five kept texts and the Button passed first to the superclass.
        sViewsWithIds.put(R.id.ibBack, 7);
        sViewsWithIds.put(R.id.llWaterIntake, 8);
        sViewsWithIds.put(R.id.tvWaterIntake, 9);
        sViewsWithIds.put(R.id.llContainerVolume, 10);
        sViewsWithIds.put(R.id.tvContainerVolume, 11);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slots 1 to 5, each filled from one key: title, cycle title, normal intake, cycle description
     * and container volume.
     */
    private final android.widget.TextView titleText;
    private final android.widget.TextView cycleTitleText;
    private final android.widget.TextView normalIntakeText;
    private final android.widget.TextView cycleDescText;
    private final android.widget.TextView containerVolumeText;
    // bit 0 (0x1L): strings changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * True from construction until the first pass, and again after every setStrings or
     * invalidateAll until the next pass.
     */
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
     * Only variable id 1, the strings map, is accepted; any other id returns false, and a value
     * that is not a Map fails the cast with ClassCastException.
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
        // Stored before the flag is raised, so the pass the flag triggers reads this map; null is
        // allowed and empties all six texts on that pass.
        this.mStrings = Strings;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that variable 1 changed; requestRebind then schedules
        // the pass instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public WaterIntakeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the seven tagged views plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WaterIntakeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order, not slot order: slots 6, 7, 10, 8, 11 and 9 are passed in
        // that sequence, and each cast must match its slot's view type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // button is an inherited field set from the slots above; its tag is cleared because
        // executeBindings writes the save text into it.
        this.button.setTag(null);
        // Root of the layout, kept so its tag can be cleared.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.cycleTitleText = (android.widget.TextView) bindings[2];
        this.cycleTitleText.setTag(null);
        this.normalIntakeText = (android.widget.TextView) bindings[3];
        this.normalIntakeText.setTag(null);
        this.cycleDescText = (android.widget.TextView) bindings[4];
        this.cycleDescText.setTag(null);
        this.containerVolumeText = (android.widget.TextView) bindings[5];
        this.containerVolumeText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass never sees an unset view.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; the 0x3 mask handles it like a strings change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setStrings during this pass raises bit 0 again and
        // gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six lookups see the same map even if it is replaced mid-pass.
        java.util.Map<java.lang.String, android.text.Spanned> stringsMapJava = mStrings;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleDescJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleTitleJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingContainerVolumeJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingSaveJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingTitleJava = null;
        android.text.Spanned stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingNormalWaterIntakeJava = null;

        // Runs when either bit is set: 0x2 after construction, 0x1 after setStrings alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map every value stays null and all six views are emptied; with a
                // map, a missing key affects only its own view.
                if (stringsMapJava != null) {
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingSaveJava = stringsMapJava.get("water_intake_setting_save");
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingTitleJava = stringsMapJava.get("water_intake_setting_title");
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleTitleJava = stringsMapJava.get("water_intake_setting_cycle_title");
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleDescJava = stringsMapJava.get("water_intake_setting_cycle_desc");
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingContainerVolumeJava = stringsMapJava.get("water_intake_setting_container_volume");
                    stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingNormalWaterIntakeJava = stringsMapJava.get("water_intake_setting_normal_water_intake");
                }

                // For example, a map holding only "water_intake_setting_title" sets the title and
                // empties the save button and the other four texts.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingSaveJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingTitleJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleTitleText, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleTitleJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalIntakeText, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingNormalWaterIntakeJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleDescText, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingCycleDescJava);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerVolumeText, stringsListIngcupAndSpaceStringsListIngcupWaterIntakeSettingContainerVolumeJava);
        }
    }
}
