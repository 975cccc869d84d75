/*
 * Binds a two-button layout whose two buttons and two text views take their text from a
 * translations map. setTranslations stores the map in the inherited strings field, sets bit 1 and
 * requests a rebind. markDirty in the constructor sets bit 2, so the first pass runs without a
 * map. executeBindings snapshots and clears the flags under the lock. Only if bit 1 or 2 was set
 * does it look up four keys and write each result to one view. Only buttonsContainer is found by
 * id; slots 0 to 4 come from binding tags, which the constructor clears.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmeria.R;

import java.util.Map;

public class RegisterPregnancyBinding
        extends TwoButtonBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * -1 marks every bit pending until the constructor's markDirty sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout root;

    static {
        ViewDataBinding.IncludedLayouts d = null;
        SparseIntArray sparseIntArray;
        includes = d;
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.buttonsContainer, 5);
        viewIdMap = sparseIntArray;
    }

    public RegisterPregnancyBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private RegisterPregnancyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[3], (Button) bindings[4], (LinearLayout) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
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
        Spanned abortionText;
        Spanned cancelDescText;
        Map<String, Spanned> translations;
        Spanned cancelTitleText;
        Spanned accidentallyText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        translations = this.strings;
        abortionText = null;
        cancelDescText = null;
        cancelTitleText = null;
        // Mask 3 tests bit 1 (new map) and bit 2 (markDirty). After setTranslations alone, the
        // flags are 1 and 1 & 3 = 1, so all four views update.
        changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            if (translations != null) {
                cancelTitleText = translations.get("register_pregnancy_cancel_title");
                cancelDescText = translations.get("register_pregnancy_cancel_desc");
                abortionText = translations.get("register_pregnancy_abortion");
                accidentallyText = translations.get("register_pregnancy_accidentally");
            } else {
                accidentallyText = null;
            }
        } else {
            accidentallyText = cancelTitleText;
            cancelTitleText = null;
        }
        // A key missing from the map yields null from get, so that view gets null text while the
        // others still update.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, abortionText);
            TextViewBindingAdapter.setText(this.secondButton, accidentallyText);
            TextViewBindingAdapter.setText(this.titleView, cancelDescText);
            TextViewBindingAdapter.setText(this.messageView, cancelTitleText);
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
        // Id 1 is the translations variable, matching the id given to notifyPropertyChanged. Any
        // other id returns false.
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
            // OR keeps bit 2 if markDirty's pass has not run yet, so both bits survive to
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
