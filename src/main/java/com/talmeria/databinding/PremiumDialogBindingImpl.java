/*
 * Fills the premium dialog's button and three text views from a map of localized strings. Two
 * dirty bits share one long guarded by the instance lock: setStrings ORs in 0x1, while markDirty,
 * run from the constructor and invalidateAll, overwrites the flags with 0x2. executeBindings takes
 * and clears them, then, when either bit was set, reads four keys and applies them.
 * hasPendingBindings is true while any bit remains set.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.talmeria.R;

import java.util.Map;

public class PremiumDialogBindingImpl extends PremiumDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0; the base class has no field for it.
     */
    private final LinearLayout container;

    public void markDirty() {
        synchronized(this) {
            // Assigns rather than ORs. Since either bit in the 3L mask triggers the same full
            // update of all four views, dropping a pending 0x1 still rebinds the text.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the base constructor received a local field count
        // of 0 and no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and then clearing under the lock lets a setStrings call that lands mid-pass
            // mark the flags again for another pass.
            mDirtyFlags = 0L;
        }
        Map<String, Spanned> map = this.strings;
        Spanned upgradeSpanned = null;
        // For example, flags of 0x1 after setStrings mask to 1 and flags of 0x2 after construction
        // mask to 2, both nonzero; flags of 0 give 0 and skip every setText call.
        long bits = dirtyFlags & 3L;
        Spanned titleSpanned = null;
        Spanned saveSpanned = null;
        Spanned descSpanned = null;
        // A null map leaves all four values null, and an absent key gives null for its view, so
        // those views get null text.
        if (bits != 0L && map != null) {
            upgradeSpanned = map.get("upgrade_premium_button_android");
            titleSpanned = map.get("settings_choose_avatar_title");
            saveSpanned = map.get("log_symptoms_water_dialog_save");
            descSpanned = map.get("settings_choose_avatar_upgrade_premium_desc");
        }
        if (bits != 0L) {
            // Every view is written on each pass whose masked bits are nonzero, whether or not the
            // map changed.
            TextViewBindingAdapter.setText(this.upgradeButton, upgradeSpanned);
            TextViewBindingAdapter.setText(this.descText, descSpanned);
            TextViewBindingAdapter.setText(this.titleText, titleSpanned);
            TextViewBindingAdapter.setText(this.saveText, saveSpanned);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean enrolled = true;
        // Only variable id 1 maps to the string map; for any other id, nothing is stored and false
        // is returned.
        if (1 == id) {
            setStrings((Map<String, Spanned>) value);
        }
        else {
            enrolled = false;
        }
        return enrolled;
    }

    public void setStrings(Map<String, Spanned> map) {
        strings = map;
        synchronized (this) {
            // ORs in 0x1 so a 0x2 set by markDirty is kept until executeBindings runs.
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids without expressions take slots 5 to 9, after the root and the four bound views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.closeIcon, 5);
        sViewsWithIds.put(R.id.cvBePremium, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.avatar_name_text, 8);
        sViewsWithIds.put(R.id.rvAvatars, 9);
    }

    public PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover those nine views plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 7, slot 8, slot 4 as the button,
        // slot 3 as the description, slot 1 as the title, slots 5, 6 and 9, and slot 2 as the save
        // text.
        super(bindingComponent,
                view,
                0,
                (RiveAnimationView)bindings[7],
                (TextView)bindings[8],
                (Button)bindings[4],
                (TextView)bindings[3],
                (TextView)bindings[1],
                (ImageView)bindings[5],
                (CardView)bindings[6],
                (RecyclerView)bindings[9],
                (TextView)bindings[2]);
        this.upgradeButton.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        // The root LinearLayout from slot 0 has no base field, so it is kept here, and its mapping
        // tag is cleared like those of the other bound views.
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);

        this.saveText.setTag(null);
        this.setRootTag(view);
        // Sets 0x2 so the first pass writes the texts; they stay null until setStrings supplies a
        // map.
        this.markDirty();
    }
}
