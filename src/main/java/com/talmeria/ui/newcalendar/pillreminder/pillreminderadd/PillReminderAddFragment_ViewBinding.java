/*
 * ButterKnife view binding for PillReminderAddFragment. The constructor looks up six views by id,
 * assigns them to the fragment's fields and routes save-button clicks to save(); unbind() undoes
 * all of this.
 */
package com.talmeria.ui.newcalendar.pillreminder.pillreminderadd;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeria.R;

public class PillReminderAddFragment_ViewBinding implements Unbinder {
    private PillReminderAddFragment target;
    private View viewButtonSave;

    /**
     * Each findRequired call throws if its id is missing from the inflated view, so the fragment
     * layout must contain all six views.
     */
    public PillReminderAddFragment_ViewBinding(final PillReminderAddFragment pillReminderAddFragment, View view) {
        this.target = pillReminderAddFragment;
        pillReminderAddFragment.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        // The save button is looked up once as a plain View. It is kept in viewButtonSave so that
        // unbind can detach its listener, and it is cast to Button for the field.
        View saveView = Utils.findRequiredView(view, R.id.button_save, "field 'buttonSave' and method 'save'");
        pillReminderAddFragment.buttonSave = Utils.castView(saveView, R.id.button_save, "field 'buttonSave'", Button.class);
        this.viewButtonSave = saveView;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // does not call save() twice.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pillReminderAddFragment.save();
            }
        });
        pillReminderAddFragment.textPillDate = Utils.findRequiredViewAsType(view, R.id.text_pill_start_date, "field 'textPillDate'", TextView.class);
        pillReminderAddFragment.textPillStartTime = Utils.findRequiredViewAsType(view, R.id.text_pill_reminder_time, "field 'textPillStartTime'", TextView.class);
        pillReminderAddFragment.reminderTimeField = Utils.findRequiredViewAsType(view, R.id.field_pill_reminder_time, "field 'reminderTimeField'", TextView.class);
        pillReminderAddFragment.pillStartDateField = Utils.findRequiredViewAsType(view, R.id.field_pill_start_date, "field 'pillStartDateField'", TextView.class);
    }

    @Override
    public void unbind() {
        PillReminderAddFragment pillReminderAddFragment = this.target;
        if (pillReminderAddFragment != null) {
            this.target = null;
            pillReminderAddFragment.radioGroup = null;
            pillReminderAddFragment.buttonSave = null;
            pillReminderAddFragment.textPillDate = null;
            pillReminderAddFragment.textPillStartTime = null;
            pillReminderAddFragment.reminderTimeField = null;
            pillReminderAddFragment.pillStartDateField = null;
            this.viewButtonSave.setOnClickListener(null);
            this.viewButtonSave = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
