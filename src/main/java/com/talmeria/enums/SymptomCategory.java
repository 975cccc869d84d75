/*
 * Defines the symptom categories. Each constant fixes a key, a priority, string keys for its title
 * and description, and a multiple-choice flag, and the getters return these values unchanged.
 */
package com.talmeria.enums;

public enum SymptomCategory {

    /**
     * Priorities run from 1 to 9 in declaration order, one per constant; FEEL and every later
     * constant carry an empty description key.
     */
    FLOW("flow", 1, "log_symptoms_flow_title", "log_symptoms_flow_desc",false),
    PAIN("pain", 2, "log_symptoms_pain_title", "log_symptoms_pain_desc",false),
    FEEL("feel", 3, "log_symptoms_feeling_title", "",false),
    /**
     * SYMPTOMS and VAGINAL_DISCHARGE are the only constants whose isMultipleChoose is true.
     */
    SYMPTOMS("symptoms", 4, "log_symptoms_symptom_title", "",true),
    VAGINAL_DISCHARGE("vaginalDischarge", 5, "log_symptoms_discharge_title", "",true),
    SEXUAL_INTERCOURSE("sexualIntercourse", 6, "log_symptoms_intercourse_title", "",false),
    ORAL_CONTRACEPTIVES("oralContraceptives", 7, "log_symptoms_oral_contraceptives_title", "",false),
    NEXT_DAY_PILL("",8,"","",false),
    OVULATION_TEST("ovulationTest",9, "log_symptoms_ovulation_title","",false);

    private String mKey;

    private int mPriority;

    private String mTitleKey;

    private String mDescKey;

    private boolean mIsMultipleChoose;


    SymptomCategory(String key, int priority, String titleKey, String descKey, boolean isMultipleChoose) {
        mKey = key;
        mPriority = priority;
        mTitleKey = titleKey;
        mDescKey = descKey;
        mIsMultipleChoose = isMultipleChoose;
    }

    public String getDescKey() {
        return mDescKey;
    }

    public String getKey() {
        return mKey;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getTitleKey() {
        return mTitleKey;
    }

    public boolean isMultipleChoose() {
        return mIsMultipleChoose;
    }
}
