/*
 * Pads each RecyclerView item whose view type is not 0 with equal left and right insets of the
 * space_xx_normal dimension, and leaves top and bottom at zero.
 */
package com.talmeria.ui.assistant;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public class AssistantItemDecoration extends RecyclerView.ItemDecoration {
    Context context;
    int spacing;

    public AssistantItemDecoration(Context context) {
        super();

        this.context = context;
        spacing = context.getResources().getDimensionPixelOffset(R.dimen.space_xx_normal);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int viewType = parent.getLayoutManager().getItemViewType(view);
        // Type 0 items keep the zero offsets set by super. The spacing is read once, in the
        // constructor.
        if (viewType != 0) {
            outRect.set(spacing, 0, spacing, 0);
        }
    }
}
