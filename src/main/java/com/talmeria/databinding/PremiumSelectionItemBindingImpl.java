/*
 * Sets the item's save label from the lan map and skips the lookup unless a dirty flag is set. The
 * constructor collects seven views with mapBindings, passes six to the parent, keeps the root as
 * mboundView0 and calls invalidateAll so the first rebind runs. setLan stores the map, sets 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock before reading
 * the single key.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.BR;
import com.talmeria.R;

public class PremiumSelectionItemBindingImpl extends PremiumSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slots 0 and 1, the root and itemSave, are located by tag,
        // and the constructor clears those tags.
        sViewsWithIds.put(R.id.item_background, 2);
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.item_desc, 4);
        sViewsWithIds.put(R.id.item_desc_alternative, 5);
        sViewsWithIds.put(R.id.item_check, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PremiumSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots covers the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.itemSave.setTag(null);
        // mboundView0 is the root layout from slot 0; here it is used only to clear its tag and it
        // receives no text.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the label is written on the first rebind even when no map has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so the binding counts as pending until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 marks the map as changed; executeBindings checks it with mask 0x3, and 0x1 &
            // 0x3 = 1 triggers a read.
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
            mDirtyFlags = 0;
        }
        java.util.Map<String, android.text.Spanned> lan = mLan;
        android.text.Spanned lanStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map or a missing key leaves lanStr null, which clears itemSave's text.
                if (lan != null) {
                    // read lan.get("premium_become_premium")
                    lanStr = lan.get("premium_become_premium");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSave, lanStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Lan
        flag 1 (0x2L): null
    flag mapping end*/
}
