/*
 * Connects the totalPepcoin view's clicks to the fragment's totalPepcoin method through Butter
 * Knife, and unbind detaches the listener again.
 */
package com.talmeria.ui.newcalendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class TalmeriaCalendarFragment_ViewBinding implements Unbinder {
    private TalmeriaCalendarFragment target;

    private View totalPepcoinView;

    public TalmeriaCalendarFragment_ViewBinding(final TalmeriaCalendarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.totalPepcoin, "method 'totalPepcoin'");
        totalPepcoinView = view;
        // The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.totalPepcoin();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        totalPepcoinView.setOnClickListener(null);
        totalPepcoinView = null;
    }
}
