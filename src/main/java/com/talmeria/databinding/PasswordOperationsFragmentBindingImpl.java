/*
 * Finishes the password screen binding by locating its views and keeping a bit mask of what needs
 * refreshing. On each rebind it copies four entries of the lan map into three field titles and the
 * rules text. setLan stores the map, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings reads and clears the mask under the object lock, then updates the
 * TextViews if either bit was set. Because the constructor ends with invalidateAll, the first
 * rebind always runs, even before any map is supplied.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class PasswordOperationsFragmentBindingImpl extends PasswordOperationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 hold the root
        // and the four text-bound TextViews, whose tags are cleared below once they are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPasswordLayout, 5);
        sViewsWithIds.put(R.id.edtOldPassword, 6);
        sViewsWithIds.put(R.id.passwordLayout, 7);
        sViewsWithIds.put(R.id.edtNewPassword, 8);
        sViewsWithIds.put(R.id.repeatPasswordLayout, 9);
        sViewsWithIds.put(R.id.edtNewPasswordRepeat, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PasswordOperationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array, one slot per index used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasswordOperationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false. Arguments follow the parent's parameter order rather than slot order, for
        // example slot 4 is passwordRules and slot 1 is txtOldPassword.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the four bound TextViews after mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.passwordRules.setTag(null);
        this.txtNewPassword.setTag(null);
        this.txtNewPasswordRepeat.setTag(null);
        this.txtOldPassword.setTag(null);
        // Links root to this binding so that later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the all-ones start value from the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 from setLan that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it goes to setLan. A value that is not a Map throws
        // ClassCastException. Any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            // Uses the same lock that executeBindings uses to read and clear the mask, so a map
            // set during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 before the rebind is scheduled.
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
            // Copying and zeroing under the lock means any change arriving after this point sets
            // the mask again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned lanSettingsOldPasswordTitle = null;
        android.text.Spanned lanPasswordRulesText = null;
        android.text.Spanned lanSettingsNewPasswordRepeatTitle = null;
        android.text.Spanned lanSettingsNewPasswordTitle = null;
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;

        // 0x3 covers both bits. For example, after construction the mask is 0x2, and 0x2 & 0x3 =
        // 2, so the texts are refreshed. A mask of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map, or a key the map lacks, the local stays null and the matching
                // TextView receives null text.
                if (lan != null) {
                    // read lan.get("settings_old_password_title")
                    lanSettingsOldPasswordTitle = lan.get("settings_old_password_title");
                    // read lan.get("password_rules_text")
                    lanPasswordRulesText = lan.get("password_rules_text");
                    // read lan.get("settings_new_password_repeat_title")
                    lanSettingsNewPasswordRepeatTitle = lan.get("settings_new_password_repeat_title");
                    // read lan.get("settings_new_password_title")
                    lanSettingsNewPasswordTitle = lan.get("settings_new_password_title");
                }
        }
        // Same mask test as above, so all four TextViews are refreshed together even when only one
        // map entry changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordRules, lanPasswordRulesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassword, lanSettingsNewPasswordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPasswordRepeat, lanSettingsNewPasswordRepeatTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOldPassword, lanSettingsOldPasswordTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
