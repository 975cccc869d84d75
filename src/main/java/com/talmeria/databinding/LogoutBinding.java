/*
 * Concrete binding that sets one title text view from the Spanned map under a single key, using a
 * map field that it inherits from HeaderBaseBinding. Construction maps seven slots, passes them
 * cast to the superclass, clears the tags on titleText and footerLayout, and marks the binding
 * dirty. setStrings and executeBindings follow the same cycle: bit 0 for new strings, bit 1 for a
 * full rebind, and both cleared when the pass runs.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public class LogoutBinding extends HeaderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        viewsById.put(R.id.closeIcon, 2);
        viewsById.put(R.id.settings_text, 3);
        viewsById.put(R.id.settingsTotalPepcoin, 4);
        viewsById.put(R.id.root, 5);
        viewsById.put(R.id.settings_recyclerview, 6);
    }

    public void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Spanned textsUrlLogout = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the inherited texts field, the same one setStrings assigns, into a local for the
        // lookup.
        Map<String, Spanned> texts = this.texts;
        long dirtyFlagsapp = dirtyFlags & 3;
        // A null map or an absent key leaves the title null, and the setText call below still runs
        // with null.
        if (dirtyFlagsapp != 0 && texts != null) {
            textsUrlLogout = texts.get("m_logout");
        }
        if (dirtyFlagsapp != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textsUrlLogout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        if (1 != fieldId) {
            return false;
        }
        setStrings((Map) value);
        return true;
    }

    public void setStrings(Map<String, Spanned> strings) {
        // The map is stored in the inherited texts field, not a strings field, and executeBindings
        // reads that same field.
        this.texts = strings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public LogoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    private LogoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged title text, slot 0 the root, and slots 2 to 6 come from viewsById.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[5], (RecyclerView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass finds titleText in place.
        markAllDirty();
    }
}
