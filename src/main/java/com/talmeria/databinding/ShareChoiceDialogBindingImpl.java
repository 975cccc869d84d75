/*
 * Implements the dialog binding by mapping nine views from the root: the root layout, five
 * TextViews that show entries of the lan map, and the three id-carrying views handed to the
 * parent. A bitmask in mDirtyFlags records pending work: setLan sets 0x1 and invalidateAll sets
 * 0x2, and both then request a rebind. executeBindings takes and clears the flags, and if either
 * bit was set it reads five fixed keys from the map and writes them to the TextViews. Every access
 * to the flags inside the methods happens within synchronized(this).
 */
package com.talmeria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class ShareChoiceDialogBindingImpl extends ShareChoiceDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 6 to 8 match the casts in the private constructor; indexes 0 to 5 hold the root
        // and the five text views.
        sViewsWithIds.put(R.id.share_dialog_layout, 6);
        sViewsWithIds.put(R.id.share_contacts_dialog_layout, 7);
        sViewsWithIds.put(R.id.cancel_card_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ShareChoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers six bound views plus three id-only views; changing the layout's
        // views means changing this count and every index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareChoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding after each bound view's tag has been
        // cleared.
        setRootTag(root);
        // Ensures the first executeBindings writes the map texts, or nulls if no map is set yet,
        // to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced; both bits pass the 0x3
                // test in executeBindings, so a full rebind still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setLan or invalidateAll ran since the last executeBindings; there are
            // no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is lan, the same id sent to notifyPropertyChanged; setVariable(1, map) returns
        // true, any other id returns false and changes nothing. A non-Map value throws
        // ClassCastException, while null is accepted.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, android.text.Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable java.util.Map<java.lang.String, android.text.Spanned> Lan) {
        this.mLan = Lan;
        synchronized(this) {
            // ORing the bit means several setLan calls before a rebind collapse into one
            // executeBindings that uses the last map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLan arriving during binding sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The map is read once so all five texts come from the same map, even if setLan runs
        // meanwhile.
        java.util.Map<java.lang.String, android.text.Spanned> lan = mLan;
        java.lang.CharSequence lanRecommendQuestionTitle = null;
        java.lang.CharSequence lanRecommendShareContactsActionTitle = null;
        java.lang.CharSequence lanRecommendQuestionSubtitle = null;
        java.lang.CharSequence lanRecommendShareActionTitle = null;
        java.lang.CharSequence lanCancelButton = null;

        // 0x3 covers both the lan bit and the invalidateAll bit; after only setLan the flags are
        // 0x1, the test passes and all five texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map all five stay null and the views are cleared; a key missing from
                // the map also yields null for its view.
                if (lan != null) {
                    // read lan.get("recommend_question_title")
                    lanRecommendQuestionTitle = lan.get("recommend_question_title");
                    // read lan.get("recommend_share_contacts_action_title")
                    lanRecommendShareContactsActionTitle = lan.get("recommend_share_contacts_action_title");
                    // read lan.get("recommend_question_subtitle")
                    lanRecommendQuestionSubtitle = lan.get("recommend_question_subtitle");
                    // read lan.get("recommend_share_action_title")
                    lanRecommendShareActionTitle = lan.get("recommend_share_action_title");
                    // read lan.get("cancel_button")
                    lanCancelButton = lan.get("cancel_button");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View indexes do not follow key order: view 3 gets the share action title and view 4
            // the share contacts title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lanRecommendQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lanRecommendQuestionSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lanRecommendShareActionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lanRecommendShareContactsActionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lanCancelButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
