/*
 * Binds a fifteen-slot layout to IntroPagerBinding and fills four text views from a map of Spanned
 * strings. setStrings, or setVariable with id 1, stores the map in the inherited texts field, sets
 * dirty bit 0 and schedules a rebind; invalidateAll sets bit 1. executeBindings takes and clears
 * the flags under the lock and, if either bit is set, reads four keys and writes them through
 * TextViewBindingAdapter. Slots 0 to 4 come from binding tags in the layout and slots 5 to 14 from
 * the id table.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talmeria.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Map;

public class PremiumBinding extends IntroPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: strings changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, indexes 0 to 14. The id table fills slots 5 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears under the lock shared with setStrings and invalidateAll. A change made
        // after this point sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Map<String, Spanned> strings = this.texts;
        Spanned stringsPremiumTitle = null;
        // Either bit passes the mask 3. A new map alone gives 1 & 3 = 1 and a full rebind gives 2
        // & 3 = 2, and both apply all four texts. Flags of 0 skip the writes.
        long dirtyFlags_0 = dirtyFlags & 3L;
        Spanned stringsPremiumBecomePremium = null;
        Spanned stringsNewpriceNoPayment = null;
        Spanned stringsRestorePurchaseOkayButton = null;
        if (dirtyFlags_0 != 0L) {
            // If the map is null, all four values stay null and each view is handed null text. A
            // key missing from the map does the same for that one view.
            if (strings != null) {
                stringsPremiumBecomePremium = strings.get("premium_become_premium");
                stringsPremiumTitle = strings.get("premium_title");
                stringsNewpriceNoPayment = strings.get("newprice_no_payment");
                stringsRestorePurchaseOkayButton = strings.get("restore_purchase_sure_dialog_okay_button");
            }
        }

        if (dirtyFlags_0 != 0L) {
            // The adapter only calls setText on the view when the new contents differ from the
            // current ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringsNewpriceNoPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, stringsRestorePurchaseOkayButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceText, stringsPremiumBecomePremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringsPremiumTitle);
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
        // Only id 1 is handled; other ids return false without changing state.
        if (1 == variableId) {
            this.setStrings((Map)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops a pending bit 0. Bit 1 alone still
            // triggers the text update.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public void setStrings(Map<String, Spanned> strings) {
        // texts is the inherited field that executeBindings reads, so it is set before the dirty
        // bit and the rebind request.
        this.texts = strings;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

         // 1 is the id setVariable accepts, so property listeners are told that the map changed.
         notifyPropertyChanged(1);
        super.requestRebind();
    }

    private PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow IntroPagerBinding's parameter order. Slot 0, the root
        // ConstraintLayout, is the eleventh argument, and slot 7 (R.id.campaignImage) is the
        // first.
        super(bindingComponent, root, 0, (ImageView)bindings[7], (ConstraintLayout)bindings[6], (AppCompatTextView)bindings[8], (ConstraintLayout)bindings[5], (DotsIndicator)bindings[11], (ImageView)bindings[14], (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[9], (LinearLayout)bindings[13], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[0], (ScrollView)bindings[12], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (ViewPager)bindings[10]);
        // These five views were located through binding tags; the tags are reset once the fields
        // hold them.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.contentLayout.setTag(null);
        this.choiceText.setTag(null);
        this.dateText.setTag(null);
        this.setRootTag(root);
        // Makes the first executeBindings apply the texts even before any setStrings call; they
        // are null until a map is set.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.campaignLayout, 6);
        sViewsWithIds.put(R.id.campaignImage, 7);
        sViewsWithIds.put(R.id.campaignTitle, 8);
        sViewsWithIds.put(R.id.normalLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.dots_indicator, 11);
        sViewsWithIds.put(R.id.scrollContainer, 12);
        sViewsWithIds.put(R.id.premium_selection_layout, 13);
        sViewsWithIds.put(R.id.icon_close, 14);
    }
}
