/*
 * Fills two text views and two button labels of one screen from a map of Spanned texts keyed by
 * string ids. setStrings, or setVariable with id 1, stores the map in the inherited texts field,
 * sets dirty bit 0 and schedules a rebind. invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, reads four keys and pushes them into
 * the views. Views are mapped once, in the constructor, from a seven-slot array.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class AstropepIntroBinding extends ButtonFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: strings changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final ScrollView rootScroll;
    private final TextView titleView;

    public AstropepIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6. The id table fills slots 5 and 6, and the root plus the views
        // tagged in the layout fill slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears under the same lock that setStrings uses. A change made after this
        // point sets a fresh bit and shows up on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Map<String, Spanned> strings = this.texts;
        Spanned stringsAstropepIntroDetail = null;
        // The mask 3 accepts either bit. After construction and one setStrings call the flags are
        // 2 | 1 = 3, and 3 & 3 = 3 is non-zero, so the texts are applied. After a pass with no
        // change the flags are 0 and the views are left alone.
        long dirtyFlags_0 = dirtyFlags & 3L;
        Spanned stringsAstropepIntroTitle = null;
        Spanned stringsAstropepChangeBirthday = null;
        Spanned stringsPepstoreIntroContinue = null;
        if (dirtyFlags_0 != 0L) {
            // A null map leaves all four values null, so each view is handed null text. A key
            // missing from the map does the same for that one view.
            if (strings != null) {
                stringsAstropepIntroDetail = strings.get("astropep_intro_detail");
                stringsAstropepIntroTitle = strings.get("astropep_intro_title");
                stringsAstropepChangeBirthday = strings.get("astropep_change_birthday");
                stringsPepstoreIntroContinue = strings.get("pepstore_intro_continue");
            }
        }

        if (dirtyFlags_0 != 0L) {
            // TextViewBindingAdapter.setText skips the call to the view when the new text has the
            // same contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, stringsAstropepChangeBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, stringsPepstoreIntroContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringsAstropepIntroDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, stringsAstropepIntroTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setStrings((Map)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it in, so a pending bit 0 is dropped. Bit 1
            // alone still passes the mask in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public void setStrings(Map<String, Spanned> strings) {
        this.texts = strings;
        synchronized (this) {
            // OR keeps a pending bit 1 from invalidateAll, so a full rebind that is already
            // requested still counts.
            this.mDirtyFlags |= 1L;
        }

         // 1 is the same id setVariable accepts, so listeners on that property learn that the map
         // changed.
         notifyPropertyChanged(1);
        super.requestRebind();
    }

    private AstropepIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[4], (Button)bindings[3], (ImageView)bindings[5], (TextView)bindings[6], (TextView)bindings[1]);
        // mapBindings found these views by their binding tags; the tags are reset once the views
        // are stored in fields.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootScroll = (ScrollView)bindings[0];
        this.rootScroll.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Because of this call, the first executeBindings applies the texts even if setStrings is
        // never called; the values are then null.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
}
