/*
 * Holds one question with its answers and timestamps, and translates the stored question type into
 * a key when it is read. The public KEY_TYPE constants are what getQuestion_type returns for the
 * three known types. The private QUESTION_TYPE constants are the stored forms they come from.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class PeptalkQuestion {

    public static final String KEY_TYPE_FLOW_LEVEL = "flow_level";
    public static final String KEY_TYPE_MOOD = "mood";
    public static final String KEY_TYPE_PAIN_LEVEL = "pain_level";
    private static final String QUESTION_TYPE_FLOW_LEVEL = "flowLevels";
    private static final String QUESTION_TYPE_MOOD = "moods";
    private static final String QUESTION_TYPE_PAIN_LEVEL = "painLevels";
    private String answer_text;
    private ArrayList<PeptalkAnswer> answers;
    private String created_at;
    private int id;
    private boolean is_answer;
    private String question_title;
    private String question_type;
    private String updated_at;

    public String getAnswer_text() {
        return answer_text;
    }

    public ArrayList<PeptalkAnswer> getAnswers() {
        return answers;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    /**
     * Maps the stored type to its key: "painLevels" gives "pain_level", "moods" gives "mood" and
     * "flowLevels" gives "flow_level". Any other value, such as "pain_level" itself, comes back
     * unchanged. question_type must be set first, because a switch on a null String throws
     * NullPointerException.
     */
    public String getQuestion_type() {

        switch (question_type) {

            case QUESTION_TYPE_PAIN_LEVEL:
                return KEY_TYPE_PAIN_LEVEL;

            case QUESTION_TYPE_MOOD:
                return KEY_TYPE_MOOD;

            case QUESTION_TYPE_FLOW_LEVEL:
                return KEY_TYPE_FLOW_LEVEL;

        }

        return question_type;

    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isIs_answer() {
        return is_answer;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }

    public void setAnswers(ArrayList<PeptalkAnswer> answers) {
        this.answers = answers;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_answer(boolean is_answer) {
        this.is_answer = is_answer;
    }

    /**
     * Replaces answers with a fresh one-element list instead of clearing the old one. A list
     * obtained earlier from getAnswers keeps its old contents.
     */
    public void setOneAnswer(PeptalkAnswer answer) {
        answers = new ArrayList<>();
        answers.add(answer);
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
