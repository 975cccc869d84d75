/*
 * Holds one answer with its id, question id, title and message, plus the linked Question.
 */
package com.talmeria.data.model;

@SuppressWarnings("ALL")
public class Answer {
    int id;
    int questionId;
    String title;
    String message;
    Question question;

    /**
     * Returns the title field; setAnswer writes that same field.
     */
    public String getAnswer() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Question getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setAnswer(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
