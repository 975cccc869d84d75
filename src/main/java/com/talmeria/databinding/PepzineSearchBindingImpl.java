/*
 * Binds localized text from a string map onto the search layout. setStrings stores the map, ORs
 * 0x1 into the dirty flags and requests a rebind, while markDirty, run from the constructor and
 * invalidateAll, sets the flags to 0x2. executeBindings takes and clears the flags under the lock;
 * if either bit was set, it looks up five keys and applies them as the search field's hint and as
 * the text of four text views. hasPendingBindings reports whether any bit remains set.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmeria.R;

import java.util.Map;

/**
 * An implementation of PepzineSearchBinding that supports dataBinding.
 */
public class PepzineSearchBindingImpl extends PepzineSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, kept here because the base class has no field for it.
     */
    private final NestedScrollView scrollView;

    /**
     * Bound text views from slots 4 and 5 that the base class does not expose.
     */
    private final TextView browseTitle;
    private final TextView notFoundText;

    public void markDirty() {
        synchronized (this) {
            // Replaces all flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped; both
            // bits fall inside the 3L mask, so the next pass still writes every text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setStrings uses means a setStrings call that lands
            // during the pass sets its bit again and gets its own pass.
            mDirtyFlags = 0;

        }

        Map<String, Spanned> map = strings;
        Spanned hint = null;
        // 3L covers 0x1 and 0x2; for example, flags of 0x2 after construction mask to 2, which is
        // nonzero, so every view is updated, while flags of 0 skip all updates.
        long bits = dirtyFlags & 3L;
        Spanned closeSpanned = null;
        Spanned browseSpanned = null;
        Spanned categoriesSpanned = null;
        Spanned notFoundSpanned = null;

        // With a null map, all five values stay null; a missing key gives null for its view, so
        // those views are set to null text.
        if (bits != 0 && map != null) {
            hint = map.get("pepzine_main_search_hint_text");
            closeSpanned = map.get("close_button");
            browseSpanned = map.get("pepzine_browse_by_categories");
            categoriesSpanned = map.get("pepzine_categories");
            notFoundSpanned = map.get("pepzine_category_not_found_message");
        }


        if (bits != 0) {
            // The hint goes directly to the EditText, while the four labels go through
            // TextViewBindingAdapter.setText.
            searchField.setHint(hint);
            TextViewBindingAdapter.setText(browseTitle, browseSpanned);
            TextViewBindingAdapter.setText(notFoundText, notFoundSpanned);
            TextViewBindingAdapter.setText(closeButton, closeSpanned);
            TextViewBindingAdapter.setText(categoriesTitle, categoriesSpanned);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 1 is handled; for any other id, nothing is stored and false is
        // returned.
        if (1 == variableId) {
            setStrings((Map<String, Spanned>) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setStrings(Map<String, Spanned> map) {
        strings = map;
        synchronized (this) {
            // ORs in 0x1 so that a 0x2 set by markDirty survives until the next pass.
            mDirtyFlags = 0x1 | mDirtyFlags;
        }
        // Announces property id 1 to observers before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions take slots 6 to 9; slots 0 to 5 hold the root and the views
        // whose text is bound.
        sViewsWithIds.put(R.id.ivCloseSearch, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.llEmptyState, 8);
        sViewsWithIds.put(R.id.animationView, 9);
    }

    public PepzineSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root, the five bound views and the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PepzineSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the animation view (9), the search field (3), the icon (6), the
        // container (8), the list (7), and the text views in slots 1 and 2; slots 0, 4 and 5 are
        // kept here.
        super(bindingComponent, view, 0,
                        (LottieAnimationView) bindings[9],
                        (EditText) bindings[3],
                        (ImageView) bindings[6],
                        (LinearLayout) bindings[8],
                        (RecyclerView) bindings[7],
                        (TextView) bindings[1],
                        (TextView) bindings[2]
                );

        // Clears the mapping tag on each bound view and on the root before setRootTag links the
        // root view to this binding.
        this.searchField.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.browseTitle = (TextView) bindings[4];
        this.browseTitle.setTag(null);
        this.notFoundText = (TextView) bindings[5];
        this.notFoundText.setTag(null);
        this.closeButton.setTag(null);
        this.categoriesTitle.setTag(null);

        setRootTag(view);
        // Sets 0x2 so the first pass applies the texts; they are null until setStrings supplies a
        // map.
        markDirty();
    }

}
