/*
 * Writes the logout label of the settings screen from the lan map, using the same dirty-flag
 * scheme as the other bindings here. setLan sets 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears the flags under the lock before looking up one key. The constructor gathers
 * seven views with mapBindings and calls invalidateAll, so the label is written on the first
 * rebind.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.BR;
import com.talmeria.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0, settingsRoot, and slot 1, logoutText, are located
        // by tag, which is why only those two tags are cleared.
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.settings_text, 3);
        sViewsWithIds.put(R.id.settings_total_pepcoin, 4);
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.settings_recyclerview, 6);
    }

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, enough for index 6, the highest one cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.logoutText.setTag(null);
        this.settingsRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; a pending 0x1 is still covered because executeBindings
            // uses mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so the binding reports pending work until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.lan returns false and leaves the binding unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed while holding the lock, so a setLan during this method sets a new bit and
            // leads to another rebind.
            mDirtyFlags = 0;
        }
        java.util.Map<String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map or a missing m_logout entry leaves lanStr null and clears logoutText.
                if (lan != null) {
                    // read lan.get("m_logout")
                    lanStr = lan.get("m_logout");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutText, lanStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Lan
        flag 1 (0x2L): null
    flag mapping end*/
}
