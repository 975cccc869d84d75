/*
 * Intro step that collects period length, cycle length and the last period start date. onStart
 * refills all three button labels from the shared-preference defaults and from
 * mIntroPageMethods.getPeriodStart each time the fragment starts. Each button opens a dialog
 * seeded with the current value, with this fragment as its target. The public setters return this
 * so calls can be chained; setLastPeriodStart only updates mIntroPageMethods, and
 * printLastPeriodDay updates the label separately.
 */
package com.talmeria.screens;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talmeria.AlertDialogs.CycleLengthDialog;
import com.talmeria.AlertDialogs.LastCycleDate;
import com.talmeria.AlertDialogs.PeriodLengthDialog;
import com.talmeria.ClassContants;
import com.talmeria.R;
import com.talmeria.helpers.SharedPrefencesHelper;

public class IntroTwoFragment extends IntroParentFragment implements View.OnClickListener,
       ClassContants
{
    private Button period_length ;
    private Button cycle_length ;
    private Button last_period_start ;

    public static IntroTwoFragment newInstance(){
        // No arguments bundle is set, so getArguments() is null here; nothing in this class reads
        // it.
        return new IntroTwoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootview = inflater.inflate(R.layout.intro_two_fragment,container,false);
        period_length = (Button) rootview.findViewById(R.id.period_length);
        period_length.setOnClickListener(this);
        cycle_length = (Button) rootview.findViewById(R.id.cycle_length);
        cycle_length.setOnClickListener(this);
        last_period_start = (Button) rootview.findViewById(R.id.last_period_start);
        last_period_start.setOnClickListener(this);
        return rootview;
    }
    @Override
    public void onStart(){
        super.onStart();
        // Labels are filled in onStart rather than onCreateView, so values saved while the
        // fragment was stopped show when it starts again.
        periodLengthButtonSetText(mutualMethods.sharedPrefences().getDefaultPeriodLength());
        cycleLengthButtonSetText(mutualMethods.sharedPrefences().getDefaultCycleLength());
        printLastPeriodDay(mIntroPageMethods.getPeriodStart());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.period_length:
                showPeriodLength();
                break;
            case R.id.cycle_length:
                showCycleLength();
                break;
            case R.id.last_period_start:
                showLastCycleDate();
                break;
        }
    }

    /**
     * Writes the period length through a preferences helper built from the activity; it does not
     * refresh the button label, which periodLengthButtonSetText does.
     */
    public void save(int data){
        SharedPrefencesHelper
                .sharedPrefencesHelper(getActivity())
                .setDefaultPeriodLength(data);
    }

    private void showPeriodLength(){
        // The dialog is seeded from mutualMethods.getDefaultPeriodLength, while onStart reads the
        // label value from mutualMethods.sharedPrefences().
        DialogFragment dialog = PeriodLengthDialog.newInstance(mutualMethods.getDefaultPeriodLength());
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showPeriodLength");
    }
    private void showCycleLength(){
        DialogFragment dialog = CycleLengthDialog.newInstance(mutualMethods.getDefaultCycleLength());
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "showCycleLength");
    }
    private void showLastCycleDate(){
        // Seeded with the period start held by mIntroPageMethods, the same source the label uses.
        DialogFragment dialog = LastCycleDate.newInstance(mIntroPageMethods.getPeriodStart());
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(),"showLastCycleDate");
    }
    public IntroTwoFragment periodLengthButtonSetText(int _period_length_day){
        // Inserts the day count into the custom_day format string, so 5 fills that string's
        // placeholder with 5.
        period_length.setText(String.format(
                resources.getString(R.string.custom_day), _period_length_day
        ));
         return this;
    }
    public IntroTwoFragment cycleLengthButtonSetText(int _cycle_length_day){
        cycle_length.setText(String.format(
                resources.getString(R.string.custom_day), _cycle_length_day
        ));
        return this;
    }
    public IntroTwoFragment printLastPeriodDay(int date){
        // Uses the helper's standard date format, unlike the full day-month-year pattern used on
        // the register screen.
        last_period_start.setText(mLocalDateHelper.jodaStandartDateFormatter(date));
        return this;
    }
    public IntroTwoFragment setLastPeriodStart(int start){
        // Stores the value only; call printLastPeriodDay to update the button text.
        mIntroPageMethods.setPeriodStart(start);
        return this;
    }
}
