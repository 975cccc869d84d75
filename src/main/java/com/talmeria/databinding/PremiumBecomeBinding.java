/*
 * Binds a premium screen layout in which the only data-driven view is the title text, taken from a
 * translations map. setTranslations stores the map in the inherited strings field, sets flag bit 1
 * and asks for a rebind. executeBindings later reads and clears the flags under the lock. If bit 1
 * or bit 2 is set, it looks up the title key and writes the result to titleView. markDirty sets
 * bit 2 during construction, so the first pass runs even before any map is given.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmeria.R;

import java.util.Map;

public class PremiumBecomeBinding
        extends TitleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * -1 means every bit is set; markDirty in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout root;

    static {
        ViewDataBinding.IncludedLayouts d = null;
        SparseIntArray sparseIntArray;
        includes = d;
        sparseIntArray = new SparseIntArray();
        // Slot 1 is absent because titleView is found through a binding tag, which the constructor
        // clears with setTag(null). Slot 0 is the RelativeLayout root.
        sparseIntArray.put(R.id.main_container, 2);
        sparseIntArray.put(R.id.main_title, 3);
        sparseIntArray.put(R.id.main_desc_1, 4);
        sparseIntArray.put(R.id.main_desc_2, 5);
        sparseIntArray.put(R.id.button, 6);
        viewIdMap = sparseIntArray;
    }

    public PremiumBecomeBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private PremiumBecomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[2], (ImageView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        this.markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        Spanned spanned;
        Map<String, Spanned> translations;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        translations = this.strings;
        spanned = null;
        // Mask 3 covers bit 1 (translations set) and bit 2 (markDirty). After only
        // setTranslations, dirtyFlags is 1 and 1 & 3 = 1, so the text updates. With flags at 0 the
        // view is left untouched.
        changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // A null map, or a map without the key, leaves spanned null, and that null is what
            // reaches setText.
            if (translations != null) {
                spanned = translations.get("premium_become_premium");
            }
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, spanned);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        handled = true;
        // Id 1 is the translations variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller knows this binding does not hold it.
        if (1 == variableId) {
            this.setTranslations((Map<String, Spanned>) value);
        } else {
            return false;
        }
        return handled;
    }

    public void setTranslations(Map<String, Spanned> map) {
        this.strings = map;
        synchronized (this) {
            // OR keeps a pending bit 2 from markDirty, so both reasons survive until
            // executeBindings reads them.
            this.mDirtyFlags |= 1L;
        }
        // Listeners on property 1 hear of the change before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
