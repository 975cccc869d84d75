/*
 * Plain holder for one answer: an id, an int choice, a title, a text and a question type string,
 * all set through setters with no checks. Unlike PeptalkQuestion, its getQuestion_type returns the
 * stored string with no mapping.
 */
package com.talmeria.data.model;

public class PeptalkAnswer {

    /**
     * Stays 0 when never set.
     */
    private int answer_choice;
    private String answer_text;
    private String answer_title;
    private int id;
    private String question_type;

    public int getAnswer_choice() {
        return answer_choice;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public String getAnswer_title() {
        return answer_title;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setAnswer_choice(int answer_choice) {
        this.answer_choice = answer_choice;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }

    public void setAnswer_title(String answer_title) {
        this.answer_title = answer_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

}
