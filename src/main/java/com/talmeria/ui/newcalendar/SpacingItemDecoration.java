/*
 * Pads every RecyclerView item by the _8sdp dimension on the left and right and by a third of it
 * above and below, with the size read once as pixels in the constructor.
 */
package com.talmeria.ui.newcalendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    Context context;
    int spacing;

    public SpacingItemDecoration(Context context) {
        this.context = context;
        spacing = context.getResources().getDimensionPixelOffset(R.dimen._8sdp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses integer division, so 24 px of spacing gives 8 px top and bottom and adjacent items
        // sit 16 px apart.
        outRect.set(spacing, spacing / 3, spacing, spacing / 3);
    }
}
