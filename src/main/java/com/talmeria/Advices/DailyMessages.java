package com.talmeria.Advices;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.talmeria.ClassContants;
import com.talmeria.helpers.LocalDateHelper;
import com.talmeria.helpers.SharedPrefencesHelper;
import com.talmeria.holders.DayDetailsHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily messages are cached in shared preferences and reused while the day, the language and the
 * period statement stay unchanged.
 */
public class DailyMessages implements ClassContants {
    /*
        current period statement
    */
    private int period_statement;
    /*
        advices source chosen by period statement
    */
    private BaseAdvices mAdvices;

    private int date;
    private List<DayDetailsHolder> mDayDetailsHolderList;
    private Gson gson;
    private SharedPrefencesHelper mSharedPrefencesHelper;
    private Context mContext;


    public DailyMessages() {

    }

    public DailyMessages(Context mContext, int period_statement) {
        this.mContext = mContext;
        this.period_statement = period_statement;
        init();
    }


    /**
     * Init global veriable
     */
    public DailyMessages init() {
        mDayDetailsHolderList = new ArrayList<DayDetailsHolder>();
        // The day is fixed at init, so an instance kept past midnight still compares and saves the
        // day it started on.
        date = LocalDateHelper.getInstance().getToday();
        gson = new Gson();
        return this;
    }


    /**
     * Fill daily message list;
     */
    public List<DayDetailsHolder> run() {
        // Any change of day, language or period statement builds a new list.
        if (isSameDay() && isSameLang()) {
            // check period is same statement
            if (isSamePeriod()) {
                return getSavedData();
            } else {
                return createNewData();
            }
        } else {
            return createNewData();
        }

    }

    /**
     * Return if today value is stored value in SharedPrefencesHelper.
     */
    private boolean isSameDay() {
        return getmSharedPrefencesHelper().getActiveDayVal() == getDate();
    }

    /**
     * Return if period_statement value is stored value in SharedPrefencesHelper.
     */
    private boolean isSamePeriod() {
        return getmSharedPrefencesHelper().getActivePeriodInMonth() == getPeriod_statement();
    }


    /**
     * Return if app language is same as when the messages were saved
     */
    private boolean isSameLang() {
        boolean isSameLang = true;
        // If reading or comparing the languages throws, the language counts as unchanged.
        try {
            isSameLang = getmSharedPrefencesHelper().getActiveDailyMessaggesLang().equals(getmSharedPrefencesHelper().getAppLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSameLang;
    }

    /**
     * This method create new data for actual day
     */
    private List<DayDetailsHolder> createNewData() {
        // Only statements 1 to 6 pick a source. Any other value leaves mAdvices as it was, which
        // is null on a fresh instance.
        switch (period_statement) {
            case 1: // Period
            case 6: // Period
                mAdvices = new PeriodAdvices(mContext);
                break;
            case 2: // Free
            case 5: // Free
                mAdvices = new FreeAdvices(mContext);
                break;
            case 3: // Fertility
            case 4: // Fertility
                mAdvices = new FertilityAdvices(mContext);
                break;
        }
        mDayDetailsHolderList = mAdvices.getFilledAdvices();
        // Saving happens only here, so the cached list is read back unchanged until one of the
        // keys changes.
        saveDailyInfos();
        return mDayDetailsHolderList;
    }

    /**
     * this method read saved data from shared prefences if app loaded 2 time in same day
     */
    private List<DayDetailsHolder> getSavedData() {
        return JsonToList(getmSharedPrefencesHelper().getActiveDailyMessagges());
    }


    /**
     * Save new data in Shared Prefences
     */
    private void saveDailyInfos() {
        // save daily messages
        getmSharedPrefencesHelper().setActiveDailyMessagges(listToJson());
        // save day
        getmSharedPrefencesHelper().setActiveDayVal(date);
        // save lang
        getmSharedPrefencesHelper().setActiveDailyMessaggesLang(getmSharedPrefencesHelper().getAppLanguage());
        // save period
        getmSharedPrefencesHelper().setActivePeriodInMonth(period_statement);
    }

    /**
     * transform list to json
     */
    private String listToJson() {
        return gson.toJson(mDayDetailsHolderList);
    }

    /**
     * transform json to list
     */
    private List<DayDetailsHolder> JsonToList(String json_data) {
        Type type = new TypeToken<List<DayDetailsHolder>>() {
        }.getType();
        // For an empty stored string Gson returns null, and that null goes straight to the caller.
        return gson.fromJson(json_data, type);
    }

    public int getDate() {
        return date;
    }

    public DailyMessages setDate(int date) {
        this.date = date;
        return this;
    }

    public int getPeriod_statement() {
        return period_statement;
    }

    public DailyMessages setPeriod_statement(int period_statement) {
        this.period_statement = period_statement;
        return this;
    }

    public SharedPrefencesHelper getmSharedPrefencesHelper() {
        // When no helper was set, it is fetched from the context on every call.
        return mSharedPrefencesHelper == null ? SharedPrefencesHelper.sharedPrefencesHelper(mContext) : mSharedPrefencesHelper;
    }

    public DailyMessages setmSharedPrefencesHelper(SharedPrefencesHelper mSharedPrefencesHelper) {
        this.mSharedPrefencesHelper = mSharedPrefencesHelper;
        return this;
    }


    public List<DayDetailsHolder> getmDayDetailsHolderList() {
        return mDayDetailsHolderList;
    }

    public DailyMessages setmDayDetailsHolderList(List<DayDetailsHolder> mDayDetailsHolderList) {
        this.mDayDetailsHolderList = mDayDetailsHolderList;
        return this;
    }

}
