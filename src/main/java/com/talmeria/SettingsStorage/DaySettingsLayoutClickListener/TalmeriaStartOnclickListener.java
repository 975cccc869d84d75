package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.DeleteAndAdd;
import com.talmeria.SettingsStorage.DialogSettingsClick;

/**
 * The class is responsible to show an alert dialog
 * about the new period it is added and the last
 */
public class TalmeriaStartOnclickListener extends DialogSettingsClick {
    /**
     * next_date stays -1 until setNext_date is called. While it is -1, a click only changes the
     * view and no dialog appears.
     */
    private int date, next_date = -1;

    public TalmeriaStartOnclickListener(FragmentActivity mContext) {
        super(mContext);
    }

    /**
     * Before the new start is added, the view would be checked
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        //if there are 2 starts make dialog
        if (next_date != -1 && !getiSettingsAlterations().isViewChecked()) {
            // The view is not changed here. The dialog receives both dates and the alterations,
            // and acts on them itself.
            showDeleteAndAddCycle(date, next_date);
        } else {
            getiSettingsAlterations().changeView();
        }
    }

    /**
     * The date for the new start
     *
     * @param date
     * @return
     */
    @Override
    public TalmeriaStartOnclickListener setDate(int date) {
        // date is only read when next_date is set, so both should be set before the click.
        this.date = date;
        return this;
    }

    public void setNext_date(int next_date) {
        this.next_date = next_date;
    }

    public FragmentActivity getmContext() {
        return mContext;
    }

    public void setmContext(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * The dialog to be shown
     *
     * @param date
     * @param next_date
     */
    private void showDeleteAndAddCycle(int date, int next_date) {
        DialogFragment dialogFragment =
                DeleteAndAdd.newInstance(date, next_date)
                        .setiSettingsAlterations(getiSettingsAlterations());

        // Uses getmContext, so an activity given through setmContext is the one that hosts the
        // dialog.
        dialogFragment.show(getmContext().getSupportFragmentManager(), "showDeleteAndAddCycle");

    }

}
