/*
 * Opens a symptom-selection dialog for one day. The constructor builds a fixed list of symptom ids
 * paired with their localized names once. On each click, the day's stored symptoms are read from
 * the database, and both are handed to the SymptomList dialog. The dialog also gets the
 * settings-alterations callback and this listener, so it can report changes back. The date and
 * query used for the lookup come from the inherited DialogSettingsClick state.
 */
package com.talmeria.SettingsStorage.DaySettingsLayoutClickListener;

import android.content.res.Resources;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.talmeria.AlertDialogs.SymptomList;
import com.talmeria.ClassContants;
import com.talmeria.R;
import com.talmeria.SettingsStorage.DialogSettingsClick;
import com.talmeria.helpers.GeneralHelper;
import com.talmeria.holders.TalmeriaDaySettingsHolder;
import com.talmeria.holders.SymptomsListHolder;

import java.util.ArrayList;

public class AddSymptomOnClickListener extends DialogSettingsClick implements ClassContants {
    /**
     * All possible symptoms to add them in the symptom list
     */
    private ArrayList<SymptomsListHolder> symptomsListHolders = new ArrayList<>();
    /**
     * Field initializers run after the super constructor returns, so this reads mContext as
     * DialogSettingsClick left it; inflate relies on this field being set.
     */
    private Resources mResources = mContext.getResources();

    public AddSymptomOnClickListener(FragmentActivity mContext) {
        super(mContext);
        // The list is built once per listener, and every dialog this instance shows reuses the
        // same list.
        inflate();
    }

    /**
     * On onClick
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        showSymptomsDialog();
    }

    /**
     * Show symptoms dialog
     */
    private void showSymptomsDialog() {
        // The active symptoms are read again on every click, so the dialog reflects the latest
        // stored value.
        DialogFragment dialogFragment =
                SymptomList.newInstance(mContext, symptomsListHolders, getActiveSymptoms())
                        .setiSettingsAlterations(getiSettingsAlterations())
                        .setSettingsClick(this);

        dialogFragment.show(mContext.getSupportFragmentManager(), "showSymptomsDialog");

    }

    /**
     * Return all symptoms for this date
     *
     * @return
     */
    public String getActiveSymptoms() {
        // A NullPointerException anywhere in the lookup chain, such as a date with no record, is
        // caught, and this empty default is returned instead.
        String symptoms = "";

        try {
            // Logs the date being looked up before the query runs.
            GeneralHelper.customLog(getDate());
            TalmeriaDaySettingsHolder talmeriaDaySettingsHolder = getQuery().getDailySettingAttr(getDate());
            symptoms = talmeriaDaySettingsHolder.getSymptoms();
        } catch (NullPointerException e) {
            //no record
        }

        return symptoms;
    }

    /**
     * Fill the list with all symptom ids and their names from the string resources
     */
    private void inflate() {
        // The ids are kept in this insertion order, not id order: 0 to 5 come first, then 11, 9,
        // 8, 6, 7 and 10. Each id from 0 to 11 appears once, paired with its string resource.
        symptomsListHolders.add(new SymptomsListHolder(0, mResources.getString(R.string.headcache)));
        symptomsListHolders.add(new SymptomsListHolder(1, mResources.getString(R.string.stomach_ache)));
        symptomsListHolders.add(new SymptomsListHolder(2, mResources.getString(R.string.cramp)));
        symptomsListHolders.add(new SymptomsListHolder(3, mResources.getString(R.string.pms)));
        symptomsListHolders.add(new SymptomsListHolder(4, mResources.getString(R.string.swelling)));
        symptomsListHolders.add(new SymptomsListHolder(5, mResources.getString(R.string.acne)));
        symptomsListHolders.add(new SymptomsListHolder(11, mResources.getString(R.string.night_sudation)));
        symptomsListHolders.add(new SymptomsListHolder(9, mResources.getString(R.string.the_trots)));
        symptomsListHolders.add(new SymptomsListHolder(8, mResources.getString(R.string.constipation)));
        symptomsListHolders.add(new SymptomsListHolder(6, mResources.getString(R.string.muscle_pain)));
        symptomsListHolders.add(new SymptomsListHolder(7, mResources.getString(R.string.itching)));
        symptomsListHolders.add(new SymptomsListHolder(10, mResources.getString(R.string.tired)));
    }
}
