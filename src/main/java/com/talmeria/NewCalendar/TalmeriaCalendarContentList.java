/*
 * Turns one day holder into the rows shown in a day's detail view, appending a DayDetailsHolder
 * per item to this list itself. fillAllDayList runs the fill steps in a fixed order, so rows
 * always appear as pregnancy text, flow, pain, mood, sex, note and symptoms. Each step except the
 * pregnancy one adds a row only when its field holds a value, and resource ids are turned into
 * text through the supplied Resources. Nothing clears the list, so a second fill appends a second
 * set of rows.
 */
package com.talmeria.NewCalendar;

import android.content.res.Resources;

import com.talmeria.ClassContants;
import com.talmeria.R;
import com.talmeria.holders.DailySettingsHolder;
import com.talmeria.holders.DayDetailsHolder;
import com.talmeria.holders.TalmeriaDaySettingsHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Detail rows for one selected day, built from mTalmeriaDaySettingsHolder. That holder must be set
 * before isHolderFull or fillAllDayList is called.
 */
public class TalmeriaCalendarContentList extends ArrayList<DayDetailsHolder> implements ClassContants {

    private Resources mResources;

    private TalmeriaDaySettingsHolder mTalmeriaDaySettingsHolder;

    private DailySettingsHolder dailySettingsHolder;

    public TalmeriaCalendarContentList(Resources mResources) {
        this.mResources = mResources;
    }

    public boolean isHolderFull() {
        // A positive id counts as a filled holder; an id of 0 or below means no saved settings.
        return getmTalmeriaDaySettingsHolder().getId() > 0;
    }

    public void fillAllDayList() {
        // Always adds a row, so after a fill the list has at least one entry.
        fillPregnancyPossibility();
        fillFlowLevel();
        fillPainLevel();
        fillMoodLevel();
        fillHaveSex();
        fillAddNote();
        fillSymptoms();
    }

    private void fillPainLevel() {
        // Any value from 0 upward adds a row; 0 yields the no-pain text.
        if (getmTalmeriaDaySettingsHolder().getPain() > -1) {
            final DayDetailsHolder fillPainLevel = new DayDetailsHolder();
            fillPainLevel.setTitle(mResources.getString(painLevelMessage(getmTalmeriaDaySettingsHolder().getPain())));
            add(fillPainLevel);
        }
    }

    /**
     * Maps 1, 2 and 3 to low, middle and high; 0 and any other value fall back to no_pain_level.
     */
    private int painLevelMessage(final int pain) {
        int returnMessage = R.string.no_pain_level;

        switch (pain) {
            case 1:
                returnMessage = R.string.low_pain_level;
                break;
            case 2:
                returnMessage = R.string.middle_pain_level;
                break;
            case 3:
                returnMessage = R.string.high_pain_level;
                break;
        }

        return returnMessage;
    }

    private void fillMoodLevel() {
        if (getmTalmeriaDaySettingsHolder().getMood() > -1) {
            final DayDetailsHolder fillMoodLevel = new DayDetailsHolder();
            fillMoodLevel.setTitle(mResources.getString(moodLevelMessage(getmTalmeriaDaySettingsHolder().getMood())));
            add(fillMoodLevel);
        }
    }

    private int moodLevelMessage(final int mood) {
        // Values other than 1 and 2, including 0, give the relaxed text; for example mood 2 gives
        // emotional_mood_level.
        int returnMessage = R.string.relax_mood_level;

        switch (mood) {
            case 1:
                returnMessage = R.string.angry_mood_level;
                break;
            case 2:
                returnMessage = R.string.emotional_mood_level;
                break;
        }

        return returnMessage;
    }

    private void fillFlowLevel() {
        // Flow is a float, truncated by the int cast: 2.7 becomes 2 and picks middle_flow_level,
        // while -0.5 passes the check and becomes 0, the no-flow text.
        if (getmTalmeriaDaySettingsHolder().getFlow() > -1.0f) {
            final DayDetailsHolder fillFlowLevel = new DayDetailsHolder();
            fillFlowLevel.setTitle(mResources.getString(flowLevelMessage((int) getmTalmeriaDaySettingsHolder().getFlow())));
            add(fillFlowLevel);
        }
    }

    private int flowLevelMessage(final int flow) {
        int returnMessage = R.string.no_flow_level;

        switch (flow) {
            case 1:
                returnMessage = R.string.low_flow_level;
                break;
            case 2:
                returnMessage = R.string.middle_flow_level;
                break;
            case 3:
                returnMessage = R.string.high_flow_level;
                break;
        }

        return returnMessage;
    }

    private void fillAddNote() {
        // Only the empty string is skipped; any other note, even a single space, gets a row with
        // the raw note as content.
        if (!getmTalmeriaDaySettingsHolder().getNote().equals("")) {
            final DayDetailsHolder fillAddNote = new DayDetailsHolder();
            fillAddNote.setTitle(mResources.getString(R.string.you_have_a_note));
            fillAddNote.setContent(getmTalmeriaDaySettingsHolder().getNote());
            add(fillAddNote);
        }
    }

    private void fillSymptoms() {
        if (!getmTalmeriaDaySettingsHolder().getSymptoms().equals("")) {
            final DayDetailsHolder fillSymptoms = new DayDetailsHolder();
            fillSymptoms.setTitle(mResources.getString(R.string.symptomps));
            fillSymptoms.setContent(convertSymptomsvalues(getmTalmeriaDaySettingsHolder().getSymptoms()));
            add(fillSymptoms);
        }
    }

    private void fillPregnancyPossibility() {
        final DayDetailsHolder fillPregnancy = new DayDetailsHolder();
        // Uses the holder's own text when present; otherwise the detail template is filled with
        // the lower-cased low-possibility string.
        if (!getmTalmeriaDaySettingsHolder().getStandart_day_content().equals("")) {
            fillPregnancy.setTitle(getmTalmeriaDaySettingsHolder().getStandart_day_content());
        } else {
            fillPregnancy.setTitle(String.format(mResources.getString(R.string.pregnancy_about_detail), mResources.getString(R.string.fertility_possibility_low).toLowerCase()));
        }
        add(fillPregnancy);
    }

    /**
     * Counts every row, not only symptom rows, so it is true after any fill.
     */
    public boolean isSymptomsSize() {
        return size() > 0;
    }

    private void fillHaveSex() {
        if (!getmTalmeriaDaySettingsHolder().getSex().equals("")) {
            final DayDetailsHolder fillHaveSex = new DayDetailsHolder();
            fillHaveSex.setTitle(formatHaveSexStatement(defineSexStatement(getmTalmeriaDaySettingsHolder().getSex())));
            add(fillHaveSex);
        }
    }

    private String[] getFlowLevels() {
        return mResources.getStringArray(R.array.flow_level);
    }

    /**
     * Expects text like "a#2" and returns the integer after the first '#', here 2. Text without
     * '#' throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private int defineSexStatement(final String sex) {
        return Integer.parseInt(sex.split("#")[1]);
    }

    private String formatHaveSexStatement(final int whichone) {
        // The parsed integer indexes the have_sex_statement array, so it must be below that
        // array's length.
        return String.format(mResources.getString(R.string.have_sex_string), getHaveSexStatement()[whichone]);
    }

    private String[] getHaveSexStatement() {
        return mResources.getStringArray(R.array.have_sex_statement);
    }

    /**
     * Splits '#'-separated codes and writes each as "-name " in order; "0#5" becomes the headache
     * text, then the acne text, each led by '-' and followed by a space. Each piece must parse as
     * an int.
     */
    private String convertSymptomsvalues(final String symptoms) {
        final LinkedList<String> symptoms_list = new LinkedList<>(Arrays.asList(symptoms.split("#")));
        final Iterator<String> iterator = symptoms_list.iterator();
        final StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            sb.append("-" + getWrittenList(Integer.parseInt(iterator.next())) + " ");
        }

        return sb.toString();
    }

    private String getWrittenList(final int array_position) {
        // Builds a new map on every call, so each symptom code costs a full rebuild.
        return setWrittenList().get(array_position);
    }

    /**
     * Keys 0 through 11 each map to one symptom string.
     */
    private HashMap<Integer, String> setWrittenList() {
        final HashMap<Integer, String> written_list = new HashMap<>();

        written_list.put(0, mResources.getString(R.string.headcache));
        written_list.put(1, mResources.getString(R.string.stomach_ache));
        written_list.put(2, mResources.getString(R.string.cramp));
        written_list.put(3, mResources.getString(R.string.pms));
        written_list.put(4, mResources.getString(R.string.swelling));
        written_list.put(5, mResources.getString(R.string.acne));
        written_list.put(11, mResources.getString(R.string.night_sudation));
        written_list.put(9, mResources.getString(R.string.the_trots));
        written_list.put(8, mResources.getString(R.string.constipation));
        written_list.put(1, mResources.getString(R.string.stomach_ache));
        written_list.put(6, mResources.getString(R.string.muscle_pain));
        written_list.put(7, mResources.getString(R.string.itching));
        written_list.put(10, mResources.getString(R.string.tired));

        return written_list;
    }

    public DailySettingsHolder getDailySettingsHolder() {
        return dailySettingsHolder;
    }

    public void setDailySettingsHolder(DailySettingsHolder dailySettingsHolder) {
        this.dailySettingsHolder = dailySettingsHolder;
    }

    public TalmeriaDaySettingsHolder getmTalmeriaDaySettingsHolder() {
        return mTalmeriaDaySettingsHolder;
    }

    public TalmeriaCalendarContentList setmTalmeriaDaySettingsHolder(TalmeriaDaySettingsHolder mTalmeriaDaySettingsHolder) {
        this.mTalmeriaDaySettingsHolder = mTalmeriaDaySettingsHolder;
        return this;
    }
}
