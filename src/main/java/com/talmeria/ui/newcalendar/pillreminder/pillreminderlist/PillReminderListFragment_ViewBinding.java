/*
 * ButterKnife binding for PillReminderListFragment. The constructor assigns the required recycler
 * view and throws if the layout lacks it; unbind() clears the field and throws if called a second
 * time.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PillReminderListFragment_ViewBinding implements Unbinder {
    private PillReminderListFragment target;

    public PillReminderListFragment_ViewBinding(PillReminderListFragment pillReminderListFragment, View view) {
        this.target = pillReminderListFragment;
        pillReminderListFragment.pillsRecycler = Utils.findRequiredViewAsType(view, R.id.pillsRecycler, "field 'pillsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PillReminderListFragment pillReminderListFragment = this.target;
        // target is set to null first, so a repeated unbind is detected.
        if (pillReminderListFragment != null) {
            this.target = null;
            pillReminderListFragment.pillsRecycler = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
