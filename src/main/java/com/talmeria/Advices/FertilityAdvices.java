package com.talmeria.Advices;

import android.content.Context;

import com.talmeria.R;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.DayDetailsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Advices for fertility days
 */
public class FertilityAdvices extends BaseAdvices {
    /*
        class settings
     */
    public static int tryingConceiveMessage = 4;
    /**
     * These are the showedData values for each array. An array's history resets once no more than
     * this many unseen advices would remain.
     */
    public static int avoidingPregnancyMessage = 4;
    public static int fertilityStandartMessage = 3;

    /*
        Centralized shared prefences data access
     */
    private SharedPrefencesHelper mSharedPrefencesHelper;

    public FertilityAdvices(Context mContext) {
        super(mContext);
    }

    @Override
    public List<DayDetailsHolder> getFilledAdvices() {
        // With a pregnancy decision the list holds a title, 3 decision advices and 2 standard
        // ones, 6 entries in all. Without a decision it holds 4 standard ones.
        if (isPregnancyDecisionActive()) {
            // user have decision pregnancy
            if (isTryingToConceive()) {
                // user active Trying to Conceive
                addTryingToConceiveMessages();
            } else {
                // user active Avoiding pregnancy
                addAvoidingPregnancyMessages();
            }
            addStandartFertilityDaysAdvices(2);
        } else {
            // show standart fertility days advices. User not have pregnancy decision active
            addStandartFertilityDaysAdvices(4);
        }
        return getmAdvices();
    }

    /**
     * Check if user have active pregnancy decision
     */
    private boolean isPregnancyDecisionActive() {
        return getmSharedPrefencesHelper().getPregnancyDecisionActive() > 0;
    }

    /**
     * Check if user have active Trying to Conceive
     */
    private boolean isTryingToConceive() {
        // A decision value of 0 means trying to conceive; any other value is treated as avoiding
        // pregnancy.
        return getmSharedPrefencesHelper().getPregnancyDecision() == 0;
    }

    /**
     * Add TryingToConceive advices
     */
    private void addTryingToConceiveMessages() {
        List<String> messages = getTryingToConceiveFertilityDaysMessage();
        List<DayDetailsHolder> localMessages = new ArrayList<DayDetailsHolder>(3);
        Random random = new Random();
        // set title
        getmAdvices().add(getTryingToConceiveAdviceTitle());
        // Each pick is removed, so the 3 advices are distinct. When all stored entries are still
        // in the XML, the threshold of 4 leaves more than 4 unseen entries to draw from.
        for (int i = 0; i < 3; i++) {
            int random_n = random.nextInt(messages.size());
            DayDetailsHolder holder = new DayDetailsHolder(messages.get(random_n));
            getmAdvices().add(new DayDetailsHolder(messages.get(random_n)));
            messages.remove(random_n);
            // The title goes only into the display list; only the picked advices are recorded as
            // shown.
            localMessages.add(holder);
        }
        // save in db.
        save(R.array.fertility_days_trying_to_conceive, localMessages);
    }

    /**
     * Add AvoidingPregnancy advices
     */
    private void addAvoidingPregnancyMessages() {
        List<String> messages = getAvoidingPregnancyFertilityDaysMessage();
        List<DayDetailsHolder> localMessages = new ArrayList<DayDetailsHolder>(3);
        Random random = new Random();
        getmAdvices().add(getAvoidingPregnancyAdviceTitle());
        for (int i = 0; i < 3; i++) {
            int random_n = random.nextInt(messages.size());
            DayDetailsHolder holder = new DayDetailsHolder(messages.get(random_n));
            getmAdvices().add(new DayDetailsHolder(messages.get(random_n)));
            messages.remove(random_n);
            localMessages.add(holder);
        }
        // save in db.
        save(R.array.fertility_days_avoiding_pregnancy, localMessages);
    }

    /**
     * load specific standart message
     */
    private void addStandartFertilityDaysAdvices(int count) {
        // Each call reloads the shared history fields, so the decision advices must already be
        // saved before this runs.
        List<String> messages = getStandartFertilityDaysMessage();
        List<DayDetailsHolder> localMessages = new ArrayList<DayDetailsHolder>(2);
        Random random = new Random();
        // count may be at most 4. When all stored entries are still in the XML, the threshold of 3
        // leaves at least 4 unseen standard advices.
        for (int i = 0; i < count; i++) {
            int random_n = random.nextInt(messages.size());
            DayDetailsHolder holder = new DayDetailsHolder(messages.get(random_n));
            getmAdvices().add(holder);
            messages.remove(random_n);
            localMessages.add(holder);
        }
        // save in db.
        save(R.array.fertility_days, localMessages);
    }

    /**
     * Return not showed advices in specified in XML allowed array_id
     */
    private List<String> getStandartFertilityDaysMessage() {
        return getIndividualData(R.array.fertility_days, fertilityStandartMessage);
    }

    /**
     * Return not showed advices in specified in XML allowed array_id
     */
    private List<String> getAvoidingPregnancyFertilityDaysMessage() {
        return getIndividualData(R.array.fertility_days_avoiding_pregnancy, avoidingPregnancyMessage);
    }

    /**
     * Return not showed advices in specified in XML allowed array_id
     */
    private List<String> getTryingToConceiveFertilityDaysMessage() {
        return getIndividualData(R.array.fertility_days_trying_to_conceive, tryingConceiveMessage);
    }


    /**
     * Generate trying to conceive title
     */
    private DayDetailsHolder getTryingToConceiveAdviceTitle() {
        return new DayDetailsHolder(getmResources().getString(R.string.trying_to_conceive_advices_title));
    }

    /**
     * Generate avoiding pregnancy title
     */
    private DayDetailsHolder getAvoidingPregnancyAdviceTitle() {
        return new DayDetailsHolder(getmResources().getString(R.string.avoiding_pregnancy_advices_title));
    }

    /**
     * SharedPrefenceshelper instance
     */
    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(mContext) : mSharedPrefencesHelper;
    }

    public FertilityAdvices setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }
}
