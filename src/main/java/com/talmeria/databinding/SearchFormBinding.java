/*
 * Search screen binding that fills the search hint and two labels from the texts map. Construction
 * maps 10 view slots, passes seven to SearchBaseBinding, keeps the root and two labels privately,
 * clears lookup tags on slots 0 to 3 and calls invalidateAll. setTexts sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings swaps the flags for 0 under the lock and, when either
 * bit was set, copies three map entries into the views.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.talmeria.R;

import java.util.Map;

public class SearchFormBinding extends SearchBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 9; mapBindings fills slots 0 to 3 from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.result_layout, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.bookmarks_text, 8);
        sViewsWithIds.put(R.id.result_list, 9);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView titleText;
    /**
     * All bits stay set until the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root and the three views executeBindings writes lose the tags mapBindings used to
        // find them.
        this.searchInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1, yet 0x2 alone still passes the 0x3 mask, so
            // everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Routed through setTexts so the map change marks the binding dirty; non-Map values
            // throw ClassCastException, and other ids return false.
            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        this.texts = Texts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for id 1, then schedules executeBindings; repeated
        // calls before it runs share one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setTexts during the pass sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, android.text.Spanned> textsMap = texts;
        android.text.Spanned searchHintText = null;
        android.text.Spanned bookmarksTitleText = null;
        android.text.Spanned notFoundText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null map or a missing key leaves that value null, which clears the hint or
                // label instead of keeping the old text.
                if (textsMap != null) {
                    searchHintText = textsMap.get("pepzine_main_search_hint_text");
                    bookmarksTitleText = textsMap.get("pepzine_bookmarks_title");
                    notFoundText = textsMap.get("pepzine_post_not_found_message");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The search hint key feeds searchInput, the bookmarks title feeds titleText, and the
            // not-found message feeds subtitleText.
            this.searchInput.setHint(searchHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookmarksTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, notFoundText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
