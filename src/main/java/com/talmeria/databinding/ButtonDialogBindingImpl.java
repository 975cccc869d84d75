/*
 * Finds four views in the inflated tree by their binding tags and copies three keyed Spanned
 * values from the texts map into the title, the message and the button. setStrings and markDirty
 * set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits in one locked step and, when either bit is set, looks up the keys
 * and writes the texts.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class ButtonDialogBindingImpl extends ButtonDialogBinding  {

    /**
     * No included layouts and no id table, so mapBindings fills slots only from the views' binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    // 0x1: strings changed, 0x2: all bindings invalidated
    private long mDirtyFlags = -1L;
    private final TextView titleText;
    private final TextView messageText;
    public ButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates four slots: 0 for the root layout, 1 for the title, 2 for the message and 3
        // for the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears each lookup tag. Afterwards setRootTag reuses the root's tag to store this
        // binding.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass applies whatever texts have been
        // set by then.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the strings variable, and any other id returns false. A value that is not a Map
        // throws ClassCastException at the cast.
        if (1 == variableId) {

            setStrings((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void markDirty() {
        synchronized(this) {
            // Replaces the pending bits rather than ORing them, because 0x2 alone is enough for
            // executeBindings to refresh every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L also counts as pending, so the binding reports work even before the
            // first markDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one lock. A setStrings that arrives after this block sets
        // 0x1 again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All three locals read the same texts field, so a null map leaves every text null.
        java.util.Map<java.lang.String, android.text.Spanned> strings = this.texts;
        android.text.Spanned stringsMessage = null;
        java.util.Map<java.lang.String, android.text.Spanned> strings1 = this.texts;
        android.text.Spanned stringsButton = null;
        java.util.Map<java.lang.String, android.text.Spanned> strings2 = this.texts;
        android.text.Spanned stringsTitle = null;

        // The mask 0x3 covers both bits. For example, markDirty gives 0x2, a later setStrings
        // makes it 0x3, and one pass reads all three keys. Flags of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read strings.get(`version_update_required_message`)
                if (strings1 != null) {
                    // A key that is absent from the map yields null, which shows as empty text.
                    stringsMessage = strings1.get("version_update_required_message");
                }
            // read strings.get(`version_update_required_button`)
                if (strings2 != null) {
                    stringsButton = strings2.get("version_update_required_button");
                }
            // read strings.get(`version_update_required_title`)
                if (strings != null) {
                    stringsTitle = strings.get("version_update_required_title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringsTitle);
            TextViewBindingAdapter.setText(this.messageText, stringsMessage);
            TextViewBindingAdapter.setText(this.button, stringsButton);
        }
    }
    @Override
    public void setStrings(java.util.Map<java.lang.String, android.text.Spanned> newVal) {
        // Keeps the caller's map by reference, so later edits to that map appear only after
        // another rebind.
        this.texts = newVal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts, then
        // schedules executeBindings to run later rather than inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
