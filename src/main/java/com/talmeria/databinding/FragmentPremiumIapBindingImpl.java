/*
 * Fills the parent's view fields from one walk of the inflated tree, then copies four entries of
 * the localized string map into four text views. The constructor maps the views, clears their
 * binding tags, marks the binding dirty and schedules a rebind. setLan stores the map, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the dirty bits under the
 * object lock, looks up the four keys and applies them through TextViewBindingAdapter. After
 * construction, every read or write of the dirty flags happens inside synchronized(this).
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

import java.util.Map;

public class FragmentPremiumIapBindingImpl extends FragmentPremiumIapBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression; slots 0 to
     * 4 are left for the tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.campaign_layout, 6);
        sViewsWithIds.put(R.id.campaign_image, 7);
        sViewsWithIds.put(R.id.campaign_title, 8);
        sViewsWithIds.put(R.id.normal_layout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.dots_indicator, 11);
        sViewsWithIds.put(R.id.scroll_container, 12);
        sViewsWithIds.put(R.id.premium_selection_layout, 13);
        sViewsWithIds.put(R.id.icon_close, 14);
    }

    /**
     * 15 is the array size, one slot for each index 0 through 14 unpacked below.
     */
    public FragmentPremiumIapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed index: slot 7 becomes campaignImage and slot 0 becomes
     * rootLayout. The 0 means no observable fields are tracked.
     */
    private FragmentPremiumIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // mapBindings found these five views by their binding tags; clearing the tags leaves them
        // free for app code.
        this.noPayment.setTag(null);
        this.restoreButton.setTag(null);
        this.rootLayout.setTag(null);
        this.subscribeButton.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ensures the first executeBindings writes the texts even if setLan is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which tracks no variable, but it falls inside the 0x3 mask in
                // executeBindings, so all four texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setLan and until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setLan reports through notifyPropertyChanged; any other id
        // returns false and changes nothing. A value that is not a Map throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            setLan((java.util.Map<java.lang.String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLan(@Nullable Map<String, Spanned> Lan) {
        // The map is stored outside the lock; it is the dirty bit set next that makes the
        // following executeBindings reapply the texts.
        this.mLan = Lan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change; requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setLan that arrives while the
        // rest of this method runs sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, Spanned> lan = mLan;
        Spanned lanRestorePurchaseSureDialogOkayButtonLangMap = null;
        Spanned lanPremiumTitleLangMap = null;
        Spanned lanPremiumBecomePremiumLangMap = null;
        Spanned lanNewpriceNoPaymentLangMap = null;

        // Mask 0x3 covers both the lan bit and the invalidateAll bit. With lan null, all four
        // locals stay null; with a map holding only premium_title, the other three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (lan != null) {
                    // read lan['premium_become_premium']
                    lanPremiumBecomePremiumLangMap = lan.get("premium_become_premium");
                    // read lan['premium_title']
                    lanPremiumTitleLangMap = lan.get("premium_title");
                    // read lan['newprice_no_payment']
                    lanNewpriceNoPaymentLangMap = lan.get("newprice_no_payment");
                    // read lan['restore_purchase_sure_dialog_okay_button']
                    lanRestorePurchaseSureDialogOkayButtonLangMap = lan.get("restore_purchase_sure_dialog_okay_button");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the text is unchanged, so rebinding the same map does
            // not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noPayment, lanNewpriceNoPaymentLangMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restoreButton, lanRestorePurchaseSureDialogOkayButtonLangMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, lanPremiumBecomePremiumLangMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, lanPremiumTitleLangMap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lan
        flag 1 (0x2L): null
    flag mapping end*/
}
