/*
 * Holds one day's health log: flow, intercourse, ovulation test, pain and mood as ints, a list of
 * discharge values, symptom holders, a note, weight and water. A level counts as present when it
 * is greater than zero, and the AsApi getters render the levels as decimal strings. Symptoms are
 * stored as SymptomsListHolder objects and read out as ids in several forms: zero-based arrays,
 * strings, server integers or a JSON array built with Gson. Some getters replace a null list with
 * a new empty one, so reading can change the object's state.
 */
package com.talmeria.data.model;

import com.google.gson.Gson;
import com.talmeria.data.utils.ParseUtil;
import com.talmeria.holders.SymptomsListHolder;

import java.util.ArrayList;
import java.util.List;

public class Health {
    String date;
    int flow_level;
    int intercourse;
    int ovulation_test;
    List<Integer> vaginal_discharge;
    int pain_level;
    int mood;
    List<SymptomsListHolder> symptoms;
    String note;
    float weight;
    float water;

    public String getDate() {
        return date;
    }

    /**
     * Boxes the int into an Integer, so the result is never null.
     */
    public Integer getFlow_level() {
        return flow_level;
    }

    public String getFlow_levelAsApi() {
        return String.valueOf(flow_level);
    }

    public int getIntercourse() {
        return intercourse;
    }

    public String getIntercourseAsApi() {
        return String.valueOf(intercourse);
    }

    public int getMood() {
        return mood;
    }

    public String getMoodAsApi() {
        return String.valueOf(mood);
    }

    /**
     * Returns an empty string for a null note, which hasNote relies on when it compares against
     * "".
     */
    public String getNote() {
        return note == null ? "" : note;
    }

    public int getOvulationTest() {
        return ovulation_test;
    }

    public int getPain_level() {
        return pain_level;
    }

    public String getPain_levelAsApi() {
        return String.valueOf(pain_level);
    }

    /**
     * Shifts each stored id down by one, so ids 1 and 3 become 0 and 2. Unlike getSymtomps, it
     * leaves a null list in place and returns an empty array instead.
     */
    public Integer[] getSelectedSymptoms() {
        if (symptoms == null) {
            return new Integer[0];
        }

        List<Integer> symptomIDs = new ArrayList<>();
        for (SymptomsListHolder symptom : symptoms) {
            symptomIDs.add(symptom.getSymptom_id() - 1);
        }
        return symptomIDs.toArray(new Integer[0]);
    }

    /**
     * Replaces a null list with an empty one, then returns each id as a decimal string; ids 2 and
     * 5 give "2" and "5".
     */
    public List<String> getSymtomps() {
        if (symptoms == null) symptoms = new ArrayList<>();

        List<String> symptomps = new ArrayList<>();
        for (SymptomsListHolder symptomplist : symptoms) {
            symptomps.add(symptomplist.getSymptom_id() + "");
        }
        return symptomps;
    }

    /**
     * Also replaces a null list with an empty one, then returns the ids unchanged as integers.
     */
    public List<Integer> getSymtompsAsServer() {
        if (symptoms == null) symptoms = new ArrayList<>();

        List<Integer> symptomps = new ArrayList<>();
        for (SymptomsListHolder symptomplist : symptoms) {
            symptomps.add(symptomplist.getSymptom_id());
        }
        return symptomps;
    }

    /**
     * Serialises the getSymtomps strings with Gson, so ids 2 and 5 become a JSON array of the
     * quoted strings "2" and "5".
     */
    public String getSymtompsAsString() {
        return new Gson().toJson(getSymtomps());
    }

    /**
     * Replaces a null list with an empty one, then converts each stored value through
     * ParseUtil.parseIntToString.
     */
    public List<String> getVaginalDischarges() {
        if (vaginal_discharge == null) vaginal_discharge = new ArrayList<>();

        List<String> vaginalDischarges = new ArrayList<>();
        for (int vaginalDischarge : vaginal_discharge) {
            vaginalDischarges.add(ParseUtil.parseIntToString(vaginalDischarge));
        }
        return vaginalDischarges;
    }

    public float getWater() {
        return water;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * A level of zero or below counts as not logged; the other level checks below follow the same
     * rule.
     */
    public boolean hasFlow() {
        return getFlow_level() > 0;
    }

    public boolean hasIntercourse() {
        return getIntercourse() > 0;
    }

    public boolean hasMood() {
        return getMood() > 0;
    }

    public boolean hasNote() {
        return !getNote().equals("");
    }

    public boolean hasOvulationTest() {
        return ovulation_test > 0;
    }

    public boolean hasPain() {
        return getPain_level() > 0;
    }

    /**
     * A list that is non-null but empty also counts as having no symptoms.
     */
    public boolean hasSymptoms() {
        return symptoms != null && !symptoms.isEmpty();
    }

    public boolean hasVaginalDischarge() {
        return vaginal_discharge != null && !vaginal_discharge.isEmpty();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlow_level(int flow_level) {
        this.flow_level = flow_level;
    }

    public void setIntercourse(int intercourse) {
        this.intercourse = intercourse;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOvulationTest(int ovulationTest) {
        this.ovulation_test = ovulationTest;
    }

    public void setPain_level(int pain_level) {
        this.pain_level = pain_level;
    }

    /**
     * Replaces the stored symptoms; an empty list clears them. Each string must parse as an int or
     * NumberFormatException is thrown. The same parsed id is used to look up the symptom in
     * remoteConstants.getSymptoms().
     */
    public void setSymtomps(List<String> symtomps, RemoteConstants remoteConstants) {
        symptoms = new ArrayList<>();
        for (String symptomp : symtomps) {
            symptoms.add(new SymptomsListHolder(Integer.parseInt(symptomp),
                    remoteConstants.getSymptoms().get(Integer.parseInt(symptomp))));
        }
    }

    /**
     * Replaces the stored values; an empty list clears them.
     */
    public void setVaginalDischarges(List<String> vaginalDischarges, RemoteConstants remoteConstants) {
        vaginal_discharge = new ArrayList<>();
        for (String vaginalDischarge : vaginalDischarges) {
            // Converts each string with ParseUtil.parseInt, so how malformed input is handled is
            // decided there.
            vaginal_discharge.add(ParseUtil.parseInt(vaginalDischarge));
        }
    }

    public void setWater(float water) {
        this.water = water;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
