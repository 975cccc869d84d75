/*
 * Recomputes the average cycle length and saves it as the default cycle length in shared
 * preferences, but only when at least one period is stored. Each incoming intent builds a fresh
 * helper and then runs the single update step.
 */
package com.talmeria.Services;

import android.app.IntentService;
import android.content.Intent;

import com.talmeria.database.PeriodListQueries;
import com.talmeria.helpers.CalculateDefaultCycleLengthHelper;
import com.talmeria.helpers.SharedPrefencesHelper;

public class CRUDOperationsAlterations extends IntentService {

    /**
     * Created anew in every onHandleIntent before setDefaultCycleLength reads it, so the update
     * step must never run before that assignment.
     */
    private CalculateDefaultCycleLengthHelper calculateDefaultCycleLengthHelper;

    public CRUDOperationsAlterations() {
        super("CRUDOperationsAlterations");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //get calculateDefaultCycleLengthHelper
        calculateDefaultCycleLengthHelper = new CalculateDefaultCycleLengthHelper(getApplicationContext());
        //run set default cycle length
        setDefaultCycleLength();
    }

    /**
     * set the default cycle length in shared preference
     */
    private void setDefaultCycleLength() {
        // With no stored period there is nothing to average, so the saved preference stays as it
        // was.
        if (PeriodListQueries.getInstance(getApplicationContext()).getLastPeriod() != null) {
            int defaultCycle = calculateDefaultCycleLengthHelper.getAverage();
            SharedPrefencesHelper.sharedPrefencesHelper(getApplicationContext()).setDefaultCycleLength(defaultCycle);
        }

    }
}
