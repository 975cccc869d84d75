/*
 * Plain data holder that pairs a numeric symptom id with its display text, with getters, setters
 * and a toString that prints both fields.
 */
package com.talmeria.holders;

public class SymptomsListHolder {



    private int symptom_id;
    private String symptomValue;




    public SymptomsListHolder(int symptom_id, String symptomValue) {
        this.symptom_id = symptom_id;
        this.symptomValue = symptomValue;
    }

    public int getSymptom_id() {
        return symptom_id;
    }

    public void setSymptom_id(int symptom_id) {
        this.symptom_id = symptom_id;
    }

    public String getSymptomValue() {
        return symptomValue;
    }

    public void setSymptomValue(String symptomValue) {
        this.symptomValue = symptomValue;
    }

    /**
     * Output has the form SymptomsListHolder{symptom_id=3, symptomValue='x'}, with the text in
     * single quotes; a null text prints as null.
     */
    @Override
    public String toString() {
        return "SymptomsListHolder{" +
                "symptom_id=" + symptom_id +
                ", symptomValue='" + symptomValue + '\'' +
                '}';
    }
}
