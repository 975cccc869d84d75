/*
 * Writes two labels, a search hint and a title, onto the search screen from a map of styled
 * strings. setLabels stores the map in mLabels, sets dirty bit 0x1 and requests a rebind;
 * markAllDirty, used at construction and by invalidateAll, sets 0x2. executeBindings takes and
 * clears the flags under the instance lock. When either bit was set, it reads both keys and writes
 * them, using null if the map or key is absent.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

import java.util.Map;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are keyed by id. Slots 0 to 2, the root scroll view, the title and the edit
     * field, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ibBookmark, 3);
        sViewsWithIds.put(R.id.ibCategory, 4);
        sViewsWithIds.put(R.id.ivCloseSearch, 5);
        sViewsWithIds.put(R.id.flSearch, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.llContent, 8);
    }

    // variables
    private long mDirtyFlags = -1L;

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SearchBinding's parameter order, so slot 2 becomes editText and slot 6,
        // R.id.flSearch, becomes frame.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (FrameLayout) bindings[6]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the root and the two views that receive bound values have their tags cleared.
        this.editText.setTag(null);
        this.scrollView.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x2 forces the first pass. executeBindings() tests 0x3, so the hint and title are written even
            // with no map, as null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing, so a pending 0x1 becomes 0x2. The next pass still
        // writes both labels, because 0x2 & 0x3 is nonzero.
        markAllDirty();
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
            // A value that is not a Map throws ClassCastException; null clears both labels on the
            // next pass.
            setLabels((Map<String, Spanned>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabels(Map<String, Spanned> labels) {
        this.mLabels = labels;
        synchronized (this) {
            // ORed in so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before any view is touched, lets a setLabels during the writes
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }
        java.util.Map<String, Spanned> labels = this.mLabels;
        Spanned labelsPepzineMainSearchHintText = null;
        Spanned labelsPepzineMainTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {


            if (labels != null) {
                // read labels.get("pepzine_main_search_hint_text")
                labelsPepzineMainSearchHintText = labels.get("pepzine_main_search_hint_text");
                // read labels.get("pepzine_main_title")
                labelsPepzineMainTitle = labels.get("pepzine_main_title");
            }
        }

        // UI update: android:hint @ Spanned:labels["pepzine_main_search_hint_text"]
        if ((dirtyFlags & 0x3L) != 0) {
            // setHint is called directly, so a null label removes the hint.
            this.editText.setHint(labelsPepzineMainSearchHintText);
        }
        // UI update: android:text @ Spanned:labels["pepzine_main_title"]
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, labelsPepzineMainTitle);
        }
    }
}
