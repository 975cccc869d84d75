/*
 * Works out a typical cycle length from the stored period records, falling back to the saved
 * default when there are fewer than two records. elapsedArray turns the sorted records into gaps
 * between neighbouring start values, averageCycleLength averages and rounds them, and
 * calculateCorrectAverage truncates the result and clamps it to 21..60. getAverage chains these
 * steps.
 */
package com.talmeria.helpers;

import android.content.Context;

import com.talmeria.holders.PeriodListHolder;

import java.util.ArrayList;

public class CalculateDefaultCycleLengthHelper extends BaseHelperClass{

    public CalculateDefaultCycleLengthHelper(Context mContext) {
        super(mContext);
    }

    /**
     * Loads all period records and sorts them with sortListDesc, then stores the start of record i
     * minus the start of record i+1 for each adjacent pair.
     */
    public int[]elapsedArray(){
        ArrayList<PeriodListHolder> mPeriodListHolders = getmPeriodListQueries().init().getmAllPeriodData();
        getmPeriodListQueries().sortListDesc(mPeriodListHolders);
        // With zero or one record the array is empty rather than of negative size, which sends
        // averageCycleLength to the saved default.
        int[] result = new int[Math.max(mPeriodListHolders.size()-1, 0)];
        for(int i = 0; i < mPeriodListHolders.size()-1;i++){
            PeriodListHolder pl1 = mPeriodListHolders.get(i);
            PeriodListHolder pl2 = mPeriodListHolders.get(i+1);
            // Example: starts 130, 100, 72 in that order give gaps [30, 28].
            result[i] = pl1.getPeriod_start() - pl2.getPeriod_start();
        }

        return result;
    }

    public double averageCycleLength(){
        int[]inarray = elapsedArray();
        double sum = 0;
        double average;
        if(inarray.length > 0){
            for(int i = 0; i < inarray.length; i++) {
                sum += inarray[i];
            }

            // Math.round gives the nearest whole number as a double, e.g. gaps [30, 27] average
            // 28.5 and become 29.0.
            average = Math.round(sum/inarray.length);
        }else{
            average = getmSharedPrefencesHelper().getDefaultCycleLength();
        }

        return average;
    }

    /**
     * Example: 18.0 becomes 21, 75.0 becomes 60, and 29.0 stays 29.
     */
    public int calculateCorrectAverage(double avg){
        int irre = (int)avg;
        if(irre < 21)irre = 21;
        else if(irre > 60)irre = 60;

        return irre;
    }

    public int getAverage(){
        return calculateCorrectAverage(averageCycleLength());
    }

}
