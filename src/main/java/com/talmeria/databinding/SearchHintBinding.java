/*
 * Shows a search hint in a forum screen's search field, on top of PepforumBinding. The public
 * constructor maps nineteen slots, with the root FrameLayout at 0, the search EditText at 1 and
 * eighteen id'd views at 2 to 18. setHints, reached through variable id 1, stores a Spanned map,
 * sets bit 0x1, notifies property 1 and requests a rebind. executeBindings snapshots and clears
 * the flags, reads one key and applies it as the field's hint. invalidateAll sets 0x2 so the hint
 * is applied once even before a map arrives.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;
import com.talmeria.ui.pepforum.PepforumTopBar;

import java.util.Map;

public class SearchHintBinding extends PepforumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 1 is absent from the table, because it is the EditText the layout marks for the
        // hint binding. Slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.ibnotifications, 2);
        VIEWS_WITH_IDS.put(R.id.ibBookmark, 3);
        VIEWS_WITH_IDS.put(R.id.ibCategory, 4);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 5);
        VIEWS_WITH_IDS.put(R.id.tvVipForum, 6);
        VIEWS_WITH_IDS.put(R.id.ivCloseSearch, 7);
        VIEWS_WITH_IDS.put(R.id.llTabLayout, 8);
        VIEWS_WITH_IDS.put(R.id.pep_forum_top_bar, 9);
        VIEWS_WITH_IDS.put(R.id.llCategoryFilter, 10);
        VIEWS_WITH_IDS.put(R.id.tvCategoryName, 11);
        VIEWS_WITH_IDS.put(R.id.ivCategoryFilter, 12);
        VIEWS_WITH_IDS.put(R.id.llContent, 13);
        VIEWS_WITH_IDS.put(R.id.easyRefreshLayout, 14);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 15);
        VIEWS_WITH_IDS.put(R.id.flSearch, 16);
        VIEWS_WITH_IDS.put(R.id.recyclerViewSearch, 17);
        VIEWS_WITH_IDS.put(R.id.createPostButton, 18);
    }


    /**
     * -1 until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;


    public SearchHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0, the search field at 1, and 2 to 18 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot-then-clear under the lock, so a setHints during the rest of the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mTexts serves the lookup.
        Map<String, Spanned> textsValue = this.mTexts;
        Spanned textsPepzineMainSearchHintTextValue = null;
        Spanned textsPepzineMainSearchHintTextBindValue0 = null;


        // Either bit 0 (setHints) or bit 1 (invalidateAll) triggers the lookup. For example, after
        // setHints on a cleared binding the flags are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map or no such key, the hint stays null and any earlier hint is
                // cleared.
                if (textsValue != null) {
                    // read textsPepzineMainSearchHintText
                    textsPepzineMainSearchHintTextValue = textsValue.get("pepzine_main_search_hint_text");
                }


                // Carries the value to the write step, and stays null when the guard is skipped.
                textsPepzineMainSearchHintTextBindValue0 = textsPepzineMainSearchHintTextValue;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the hint rather than the text, so typed input is untouched. Unlike
            // TextViewBindingAdapter.setText, this call has no equality check and writes on every
            // qualifying pass.
            this.searchField.setHint(textsPepzineMainSearchHintTextBindValue0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as -1, 1 or 2, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {

            // Variable id 1 goes to setHints, which fills the same mTexts field that
            // executeBindings reads. A value that is not a Map throws ClassCastException.
            setHints((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2 (flag 1) and then schedules the pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setHints(@Nullable Map<String, Spanned> Hints) {
        // Stores the map before the bit is set under the lock, so a pass that sees bit 0x1 reads
        // the new map.
        this.mTexts = Hints;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): texts
        flag 1 (0x2L): null
    flag mapping end*/

    private SearchHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[18]
        // (createPostButton) is first, bindings[1] (the search field) third and bindings[0] (the
        // root) fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (EasyRefreshLayout) bindings[14]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[16]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (PepforumTopBar) bindings[9]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the mapping tags on the parent's searchField and contentFrame views.
        this.searchField.setTag(null);
        this.contentFrame.setTag(null);

        // Tags the root with this binding for DataBindingUtil lookups.
        setRootTag(root);
        // Marks the binding dirty with 0x2 and schedules the first pass after every view is set.
        invalidateAll();
    }

}
