/*
 * Locates the eleven views of a post card when constructed and afterwards keeps no data to bind.
 * executeBindings only clears the dirty flag that the initial -1L or markDirty set. The static id
 * table lets mapBindings find ten views by resource id, while the root RelativeLayout fills slot
 * 0.
 */
package com.talmeria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmeria.R;

public class ImageCardBindingImpl extends ImageCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow the order of the ids below, and the array is sized 11 to include
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_root, 1);
        sViewsWithIds.put(R.id.llUser, 2);
        sViewsWithIds.put(R.id.img_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.img_verified, 5);
        sViewsWithIds.put(R.id.imgPremiumStar, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.tv_comment_count, 8);
        sViewsWithIds.put(R.id.tv_like_count, 9);
        sViewsWithIds.put(R.id.tv_answer, 10);
    }
    private long mDirtyFlags = -1L;

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wiring examples: cardId gets cv_root (1), imgLeft gets img_user_avatar (3), imgRight
        // gets img_verified (5) and imgCenter gets imgPremiumStar (6). Also, tvRightText gets
        // tv_user_name (4) and tvMiddleText gets tv_detail (7).
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Only the root's tag is cleared here, and then setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // 0x1 is the only flag, so any nonzero value means a pass is pending.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
