/*
 * Gson-mapped container for a batch of records: whole period date lists, whole daily settings, a
 * period list, profile settings and a day-settings list. The JSON keys "whole_periods",
 * "whole_dailysettings", "period_list" and "day_setting_list" map onto the annotated fields.
 * profileSettingsHolder has no annotation, so Gson uses its field name as the key. The accessors
 * only get and set.
 */
package com.talmeria.Azure;

import com.google.gson.annotations.SerializedName;
import com.talmeria.NewCalendar.TalmeriaDaySettingsList;
import com.talmeria.database.CycleDateList;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.PeriodListHolder;
import com.talmeria.holders.ProfileSettingsHolder;

import java.util.ArrayList;
import java.util.List;

public class RecordProcess {

    @SerializedName("whole_periods")
    private ArrayList<CycleDateList> cycleDateList;

    @SerializedName("whole_dailysettings")
    private ArrayList<DailySettingsHolder> dailysettinList;

    @SerializedName("period_list")
    private List<PeriodListHolder> periodList;

    /**
     * Unannotated, so its JSON key is the Java field name "profileSettingsHolder".
     */
    private ProfileSettingsHolder profileSettingsHolder;

    @SerializedName("day_setting_list")
    private TalmeriaDaySettingsList daySettingsList;

    /**
     * Reads and writes the cycleDateList field, the one serialized as "whole_periods".
     */
    public ArrayList<CycleDateList> getFetchPeriods() {
        return cycleDateList;
    }

    public void setFetchPeriods(ArrayList<CycleDateList> fetchPeriods) {
        this.cycleDateList = fetchPeriods;
    }

    public ArrayList<DailySettingsHolder> getDailysettinList() {
        return dailysettinList;
    }

    public void setDailysettinList(ArrayList<DailySettingsHolder> dailysettinList) {
        this.dailysettinList = dailysettinList;
    }

    public ProfileSettingsHolder getProfileSettingsHolder() {
        return profileSettingsHolder;
    }

    public void setProfileSettingsHolder(ProfileSettingsHolder descriptionList) {
        this.profileSettingsHolder = descriptionList;
    }

    public List<PeriodListHolder> getPeriodList() {
        return periodList;
    }

    /**
     * Returns this, like setDaySettingsList, so the two calls can be chained; the other setters
     * return void.
     */
    public RecordProcess setPeriodList(List<PeriodListHolder> periodList) {
        this.periodList = periodList;
        return this;
    }

    public TalmeriaDaySettingsList getDaySettingsList() {
        return daySettingsList;
    }

    public RecordProcess setDaySettingsList(TalmeriaDaySettingsList daySettingsList) {
        this.daySettingsList = daySettingsList;
        return this;
    }
}
