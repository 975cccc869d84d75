package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.AddNote;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

/**
 * The class is responsible for adding note to the calendar
 * it shows an alert dialog with the note of this day
 */
public class AddNoteOnClickListener extends DialogSettingsClick {
    public AddNoteOnClickListener(FragmentActivity mContext) {
        super(mContext);
    }

    //handle the click
    @Override
    public void onClick(View v) {
        showAddNoteDialog();
    }

    /**
     * The dialog.
     * new instance
     * getiSettingsAlterations()
     * setSettingsClick
     */
    private void showAddNoteDialog() {
        // The dialog opens with this day's current note. It reports back through the shared
        // settings alterations and this listener.
        DialogFragment dialogFragment =
                AddNote.newInstance(getNote())
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        dialogFragment.show(mContext.getSupportFragmentManager(), "showAddNoteDialog");
    }

    /**
     * Obtain the note from the database for this day
     *
     * @return
     */
    public String getNote() {
        String note = "";

        // Any NullPointerException during the lookup leaves the empty string, so the dialog opens
        // blank instead of failing.
        try {
            TalmeriaDaySettingsHolder talmeriaDaySettingsHolder = getQuery().getDailySettingAttr(getDate());
            note = talmeriaDaySettingsHolder.getNote();
        } catch (NullPointerException e) {
            //no record for this date
        }

        return note;
    }
}
