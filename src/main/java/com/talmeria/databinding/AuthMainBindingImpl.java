/*
 * Fills four texts of an intro layout from the lan string map. The public constructor maps seven
 * views: slots 0 to 4 come from binding tags and slots 5 and 6 by id. The private constructor
 * passes six views to the base class, keeps the root layout itself and schedules a first pass with
 * invalidateAll. setLan stores the map and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock; when either bit is set it copies four
 * keyed strings into their views.
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmeria.R;

public class AuthMainBindingImpl extends AuthMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that executeBindings never writes are found by id, into slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flCancel, 5);
        sViewsWithIds.put(R.id.fullscreen_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AuthMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 4 the bound texts and buttons, and 5 and
        // 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        this.alreadyHaveAccount.setTag(null);
        this.helloText.setTag(null);
        this.introFundementalInfo.setTag(null);
        // The root layout is kept privately; it receives no text, but its binding tag is still
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerNewButton.setTag(null);
        this.setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits with 0x2, which the 0x3 mask still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the lan map, is accepted; any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Taking and resetting the flags under one lock keeps a setLan made during this pass
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanSignUp = null;
        android.text.Spanned helloMessage = null;
        android.text.Spanned lanIntroFundamentalInfo = null;
        android.text.Spanned lanSignIn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves all four strings null, so every view gets null. Keys must
                // match the map's keys character for character, for example intro_hi_messagge, or
                // the lookup returns null.
                if (lan != null) {
                    // read lan.sign_up
                    lanSignUp = lan.get("sign_up");
                    // read lan.sign_in
                    lanSignIn = lan.get("sign_in");
                    // read lan.intro_fundamental_info
                    lanIntroFundamentalInfo = lan.get("intro_fundamental_info");
                    // read lan.intro_hi_messagge
                    helloMessage = lan.get("intro_hi_messagge");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // alreadyHaveAccount shows sign_in and registerNewButton shows sign_up; all four are
            // set together because they share one dirty mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyHaveAccount, lanSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helloText, helloMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introFundementalInfo, lanIntroFundamentalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerNewButton, lanSignUp);
        }
    }
}
