/*
 * Gives each day-detail item a full default gap on the left and right and a third of it above and
 * below. With a 16-pixel gap that is 16, 5, 16 and 5, since the division rounds down.
 */
package com.talmeria.ui.newcalendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmeria.R;

public class CalendarDayDetailsItemDecorator extends RecyclerView.ItemDecoration{
	Context context;
	int gap;

	public CalendarDayDetailsItemDecorator(Context context) {
		this.context = context;
		gap = context.getResources().getDimensionPixelOffset(R.dimen.default_gap);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		outRect.set(gap, gap / 3, gap, gap / 3);
	}
}
