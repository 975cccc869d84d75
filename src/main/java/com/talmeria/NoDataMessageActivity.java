/*
 * Shown when no period start is stored. Tapping the wrapper opens the calendar screen to pick a
 * date, and onStart forwards to the main activity and finishes once a last period exists.
 */
package com.talmeria;

import android.os.Bundle;
import android.view.View;

/*
* This activity appear when there is no "Period Start" data.
*
* */
public class NoDataMessageActivity extends ParentActivity {
    private View no_data_wrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_no_data);
        no_data_wrapper = findViewById(R.id.no_data_wrapper);
        no_data_wrapper.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTalmeriaIntents.intentTalmeriaCalendarActivity();    // Recall DatePicker
                    }
                }
        );
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked in onStart, so returning from the calendar after a date was saved leaves this
        // screen at once.
        if (mPeriodListQueries.getLastPeriod() != null) {
            mTalmeriaIntents.intentMainActivityWithFinish();  // There is "Period Start" data
        }
    }


}
