/*
 * Binds a narrow story list item with no binding variables, on top of StoryItemNarrowBinding. The
 * public constructor maps the inflated tree into ten slots, with the root RelativeLayout at 0 and
 * nine id'd views at 1 to 9. The private constructor casts and forwards them to the parent.
 * invalidateAll sets the single dirty flag and requests a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;
import com.talmeria.ui.widgets.NetworkImageView;

public class NetworkListItemBinding extends StoryItemNarrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Unlike the card variant, this table also maps comments_layout, here to slot 5.
        VIEWS_WITH_IDS.put(R.id.ivContent, 1);
        VIEWS_WITH_IDS.put(R.id.llPremium, 2);
        VIEWS_WITH_IDS.put(R.id.tvPremiumArticle, 3);
        VIEWS_WITH_IDS.put(R.id.tvReadTime, 4);
        VIEWS_WITH_IDS.put(R.id.comments_layout, 5);
        VIEWS_WITH_IDS.put(R.id.comment_count_text, 6);
        VIEWS_WITH_IDS.put(R.id.like_count_text, 7);
        VIEWS_WITH_IDS.put(R.id.bookmark_count_text, 8);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 9);
    }


    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;


    public NetworkListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is flag 0, the only bit in this class's mapping.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, which is -1 or 1 here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true, and the value is neither stored nor applied.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and updates no view.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    private NetworkListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[8]
        // (bookmark_count_text) is first, bindings[5] (comments_layout) is third and bindings[0]
        // (the root) is seventh.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (NetworkImageView) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the mapping tag on the parent's contentLayout view.
        this.contentLayout.setTag(null);
        // Tags the root with this binding for later DataBindingUtil lookups.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once the views are set.
        invalidateAll();
    }

}
