/*
 * Builds the wheel picker binding from a 13-slot array: slot 0 is the root RelativeLayout, and
 * slots 1 to 12 are found by id and passed to WheelPickerBinding. markAllDirty, called at
 * construction and by invalidateAll, sets bit 0x2 and requests a rebind. hasPendingBindings
 * reports any set bit, and executeBindings clears them. setVariable routes id 1 to setLabels.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;
import com.talmeria.ui.widgets.wheel.WheelHorizontalView;

import java.util.Map;

/**
 * Binds the wheel picker layout. The labels map is kept in mlabels, and executeBindings() only clears flags.
 */
public class WheelPickerBindingImpl extends WheelPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot from 1 to 12 has an id entry; slot 0 has none because it is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.textBaloonLayout, 3);
        sViewsWithIds.put(R.id.get_info_title, 4);
        sViewsWithIds.put(R.id.get_info_desc, 5);
        sViewsWithIds.put(R.id.sponsorLayout, 6);
        sViewsWithIds.put(R.id.sponsorText, 7);
        sViewsWithIds.put(R.id.get_info_wheel_selector, 8);
        sViewsWithIds.put(R.id.get_info_date_selector, 9);
        sViewsWithIds.put(R.id.get_info_back, 10);
        sViewsWithIds.put(R.id.get_info_top_button, 11);
        sViewsWithIds.put(R.id.get_info_bottom_button, 12);
    }

    // views
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public WheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WheelPickerBinding's parameter order, not slot order. R.id.arrow at
        // slot 2 goes to cancelText, and R.id.get_info_wheel_selector at slot 8 goes to screen,
        // which must be a WheelHorizontalView or the cast throws.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (WheelHorizontalView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x2 is the start bit. hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to 0x2 instead of ORing, so whatever was pending is replaced by that
        // single bit.
        markAllDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable field change marks this binding dirty;
        // with a local field count of 0, none is tracked.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The value is cast to Map unchecked, and anything else throws ClassCastException.
            // Other ids return false.
            setLabels((Map<String, Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabels(Map<String, Spanned> labels) {
        // Only the field changes. No dirty bit is set, so this call does not change what hasPendingBindings()
        // returns.
        this.mlabels = labels;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
