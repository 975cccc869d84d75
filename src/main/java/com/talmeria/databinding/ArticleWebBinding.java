/*
 * Concrete article binding that finds its views through tags and resource ids, passes them to
 * ArticleBaseBinding, and tracks pending work in a dirty-flag word. Construction fills an 8-slot
 * view array, hands it up, tags the root and calls invalidateAll, which leaves bit 0x2 set and
 * schedules a rebind. executeBindings only clears the flags and writes to no view. setTexts only
 * stores the map, so supplying texts neither marks the binding dirty nor schedules a pass.
 */
package com.talmeria.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.talmeria.R;

import java.util.Map;

public class ArticleWebBinding extends ArticleBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 come from ids and slot 0 is the root LinearLayout, giving 8 bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.banner_image_view, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.action_acc_layout, 4);
        sViewsWithIds.put(R.id.action_abc_layout, 5);
        sViewsWithIds.put(R.id.action_adf_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ArticleWebBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 8-entry array by the slot numbers in
        // sViewsWithIds, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EasyRefreshLayout) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[7]
            , (WebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, and setRootTag then links root back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; a non-Map value fails the cast with ClassCastException, and every
        // other id yields false.
        if (1 == variableId) {
            setTexts((Map<String, Spanned>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTexts(@Nullable Map<String, Spanned> Texts) {
        // Neither sets a dirty bit nor requests a rebind.
        this.texts = Texts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
