/*
 * Adds equal left, top and right spacing, with no bottom spacing, around RecyclerView items,
 * skipping items of one chosen view type. The offset is given either as pixels or as a dimension
 * resource that the Context constructors resolve to a pixel size.
 */
package com.talmeria.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;
    /**
     * Defaults to -1; items whose view type equals this value get no offset.
     */
    int ignore_id_item = -1;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(int itemOffset, int ignore_id_item) {
        mItemOffset = itemOffset;
        this.ignore_id_item = ignore_id_item;
    }

    public ItemOffsetDecoration(Context context, int itemOffsetId,
                                int ignore_id_item) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId), ignore_id_item);
    }

    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int item_id = parent.getLayoutManager().getItemViewType(view);

        // Skipped items keep the empty rect that the superclass call leaves, so they sit flush.
        // With an offset of 8, every other item gets 8, 8, 8 and 0.
        if (item_id != ignore_id_item)
            outRect.set(mItemOffset, mItemOffset, mItemOffset, 0);
    }
}
