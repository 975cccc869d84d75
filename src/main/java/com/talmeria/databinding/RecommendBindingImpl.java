/*
 * Fills five text views from a map of styled strings. setStrings, reached directly or through
 * setVariable with id 1, stores the map in the superclass field strings, sets dirty bit 0x1 and
 * requests a rebind; markAllDirty sets 0x2 at construction. executeBindings takes and clears the
 * flags under the instance lock. If either bit was set, it looks up five fixed keys and writes
 * each result to its view, using null when the map or key is absent.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class RecommendBindingImpl extends AbstractSpannedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 to 8 are keyed by id. Slots 0 to 5 are filled by mapBindings without an entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_dialog_layout, 6);
        sViewsWithIds.put(R.id.share_contacts_dialog_layout, 7);
        sViewsWithIds.put(R.id.cancel_card_view, 8);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three id-mapped views go to AbstractSpannedBinding in slot order 8, 7, 6. The five
        // text views stay private here because only executeBindings writes them.
        super(bindingComponent, root, 0
                , (CardView) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x2 forces the first pass. executeBindings() tests 0x3, so all five texts are written at once, as
            // null if no map is set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast is unchecked. A value that is not a Map throws ClassCastException here,
            // while a Map with non-Spanned values fails later, when executeBindings assigns a
            // lookup to a Spanned variable. A null variable is accepted and clears all five texts
            // on the next pass.
            setStrings((Map<String, Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrings(Map<String, Spanned> strings) {
        this.strings = strings;
        synchronized (this) {
            // OR keeps any pending 0x2, so setting the map twice before a rebind still gives one
            // pass, which uses the latest map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setStrings arriving during the view
            // writes sets 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, Spanned> strings = this.strings;
        Spanned stringsRecommendQuestionTitle = null;
        Spanned stringsRecommendShareContactsActionTitle = null;
        Spanned stringsRecommendQuestionSubtitle = null;
        Spanned stringsRecommendShareActionTitle = null;
        Spanned stringsCancelButton = null;
        // After setStrings alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1; after construction it is
        // 0x2 and 0x2 & 0x3 = 2. Either way all five keys are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // Map.get returns null for an absent key, so a map missing cancel_button empties only
            // that text view.
            if (strings != null) {
                // read strings.get("recommend_question_title")
                stringsRecommendQuestionTitle = strings.get("recommend_question_title");
                // read strings.get("recommend_share_contacts_action_title")
                stringsRecommendShareContactsActionTitle = strings.get("recommend_share_contacts_action_title");
                // read strings.get("recommend_question_subtitle")
                stringsRecommendQuestionSubtitle = strings.get("recommend_question_subtitle");
                // read strings.get("recommend_share_action_title")
                stringsRecommendShareActionTitle = strings.get("recommend_share_action_title");
                // read strings.get("cancel_button")
                stringsCancelButton = strings.get("cancel_button");
            }
        }

        // UI update: android:text @ Spanned:strings["recommend_question_title"]
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one, so a pass with an unchanged map leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringsRecommendQuestionTitle);
        }
        // UI update: android:text @ Spanned:strings["recommend_question_subtitle"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringsRecommendQuestionSubtitle);
        }
        // UI update: android:text @ Spanned:strings["recommend_share_action_title"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringsRecommendShareActionTitle);
        }
        // UI update: android:text @ Spanned:strings["recommend_share_contacts_action_title"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringsRecommendShareContactsActionTitle);
        }
        // UI update: android:text @ Spanned:strings["cancel_button"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringsCancelButton);
        }
    }
}
