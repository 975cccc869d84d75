/*
 * Binds a layout of fifteen views with ids under a root view; it locates them through mapBindings
 * and hands them to ItemListBinding in one fixed order. It holds no variables: setVariable accepts
 * any id without storing the value, and executeBindings only clears the dirty flags, so no view
 * content is set. markAllDirty in the constructor still schedules one rebind.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class RecyclerScreenBinding extends ItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map to slots 1 to 15; slot 0 is the root, so 16 slots are requested from
        // mapBindings.
        sViewsWithIds.put(R.id.llCommentHeader, 1);
        sViewsWithIds.put(R.id.comment_image_view, 2);
        sViewsWithIds.put(R.id.comment_name_text, 3);
        sViewsWithIds.put(R.id.img_verified, 4);
        sViewsWithIds.put(R.id.llReport, 5);
        sViewsWithIds.put(R.id.llPremium, 6);
        sViewsWithIds.put(R.id.tvPremiumArticle, 7);
        sViewsWithIds.put(R.id.iv_report, 8);
        sViewsWithIds.put(R.id.comment_text, 9);
        sViewsWithIds.put(R.id.tvWhenShared, 10);
        sViewsWithIds.put(R.id.tvReplyComment, 11);
        sViewsWithIds.put(R.id.like_comment_icon, 12);
        sViewsWithIds.put(R.id.like_count_text, 13);
        sViewsWithIds.put(R.id.tvLoadMoreComment, 14);
        sViewsWithIds.put(R.id.repliesRecyclerView, 15);
    }

    public RecyclerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of ItemListBinding's constructor, not in slot
        // order; for example, slot 2 comes first and slot 0, the root RelativeLayout, is twelfth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // this.root is a field inherited from ItemListBinding, not the root parameter; its tag is
        // cleared before setRootTag runs.
        this.root.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Bit 0x1 is the only flag here; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, so the result cannot be used to detect
        // an unknown variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
