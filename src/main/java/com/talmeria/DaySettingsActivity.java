/*
 * Hosts the day settings fragment for a single day, which it reads from the launching intent's
 * DATE extra. The fragment reports an operation through the DaySettingsListener callbacks. On
 * back, the activity hands the day and that operation string back to the caller as an OK result.
 */
package com.talmeria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talmeria.Interfaces.DaySettingsListener;
import com.talmeria.screens.TalmeriaDaySettingsFragment;

public class DaySettingsActivity extends NavigationMenuActivity implements DaySettingsListener {
    private int date;
    private String operation;
    private int operationId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getExtras must run before the fragment is built, because newInstance receives getDate().
        // If the intent has no extras, the date stays 0.
        selector();
        getExtras();
        replaceNewFragment(TalmeriaDaySettingsFragment.newInstance(getDate()));
    }

    public void getExtras(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            setDate(extras.getInt(ClassContants.DATE));
        }
    }


    @Override
    public void onBackPressed() {

        // The result carries only the date and the operation string. The operation is null if the
        // fragment never called setOperationValue, and operationId is kept but not returned.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ClassContants.DATE,getDate());
        returnIntent.putExtra(ClassContants.DAY_SETTINGS_OPERATION,operation);
        setResult(Activity.RESULT_OK,returnIntent);
        super.onBackPressed();
    }

    public int getDate() {
        return date;
    }

    public DaySettingsActivity setDate(int date) {
        this.date = date;
        return this;
    }

    public int getOperationId() {
        return operationId;
    }

    public DaySettingsActivity setOperationId(int operationId) {
        this.operationId = operationId;
        return this;
    }

    @Override
    public void setOperationID(int operationID) {
        setOperationId(operationID);
    }

    @Override
    public void setOperationValue(String operation) {
        this.operation = operation;
    }

    @Override
    public String getOperationValue() {
        return operation;
    }
}
