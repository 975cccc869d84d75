/*
 * Spaces the action cards with no left offset, half the default gap above and below, and a full
 * gap on the right. With a 16-pixel gap, each item gets 0, 8, 16 and 8, and odd gaps round down in
 * the halves.
 */
package com.talmeria.ui.newcalendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public class CalendarActionsItemDecorator extends RecyclerView.ItemDecoration{
	Context context;
	int gap;

	public CalendarActionsItemDecorator(Context context) {

		this.context = context;
		this.gap = context.getResources().getDimensionPixelOffset(R.dimen.default_gap);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		outRect.set(0, gap / 2, gap, gap / 2);
	}
}
