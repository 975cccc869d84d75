/*
 * Sets the save button's text from a localized string map. setStrings stores the map, ORs 0x1 into
 * the dirty flags and requests a rebind; markDirty, run at construction, sets the flags to 0x2.
 * executeBindings snapshots and clears the flags under the lock and, if either bit is set, looks
 * up one key and applies it to the button. hasPendingBindings reports whether any bit is left.
 */
package com.talmeria.databinding;

import com.talmeria.R;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * An implementation of SaveDialogBinding that supports dataBinding.
 */
public class SaveDialogBindingImpl extends SaveDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1;

    public void markDirty() {
        synchronized (this) {
            // Overwrites rather than ORs; either bit within the 3L mask rebinds the button, so a
            // dropped 0x1 still leads to the same update.
            mDirtyFlags = 2;
        }
        requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock that setStrings uses means a concurrent setStrings call
            // sets its bit again for a later pass.
            mDirtyFlags = 0;
        }
        Map<String, Spanned> map = this.strings;
        Spanned saveSpanned = null;
        // For example, 0x2 after construction masks to 2, and 0x1 after setStrings masks to 1;
        // only 0 skips the update.
        long bits = dirtyFlags & 3L;
        // With a null map or no entry for the key, saveSpanned stays null, and the button text is
        // set to null.
        if (bits != 0 && map != null) {
            saveSpanned = map.get("save_operation");
        }
        if (bits != 0) {
            TextViewBindingAdapter.setText(saveButton, saveSpanned);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int id, Object object) {
        boolean handled = true;
        // Variable id 1 is the only id handled; other ids leave the map untouched and return
        // false.
        if (1 == id) {
            setStrings((Map<String, Spanned>)object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setStrings(Map<String, Spanned> object) {
        this.strings = object;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 is kept.
            this.mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers before the rebind is requested.
        this.notifyPropertyChanged((int) 1);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids without expressions take slots 2 to 4; slot 0 is the root container and slot 1
        // the save button.
        sViewsWithIds.put(com.talmeria.R.id.regionListTopBar, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(com.talmeria.R.id.regionsRecyclerView, 4);
    }

    public SaveDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root, the save button and the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SaveDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the first Button argument and slot 1 the one stored as saveButton; slot 0
        // becomes container.
        super(bindingComponent, view, 0, (Button)bindings[3], (RelativeLayout)bindings[2], (Button)bindings[1], (RecyclerView)bindings[4], (ConstraintLayout)bindings[0]);
        saveButton.setTag(null);
        // Clears the mapping tags on the two bound views before setRootTag attaches this binding
        // to the root view.
        container.setTag(null);

        setRootTag(view);
        // Sets 0x2 so the first pass writes the button text; it stays null until a map arrives.
        markDirty();

    }
}
