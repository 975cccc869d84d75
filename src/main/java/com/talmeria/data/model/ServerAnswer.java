package com.talmeria.data.model;

/**
 * Answer record with an id, answer text stored in the title field, a message, and its owning
 * question held both as a ServerQuestion and as a questionId; nothing here keeps the two in sync.
 */
public class ServerAnswer {

	String message;
	int id;
	String title;
	int questionId;
	ServerQuestion question;

	public ServerAnswer() {

	}

	/**
	 * Answer text is kept in title, so getAnswer and setAnswer both use that field.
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

	public ServerQuestion getQuestion() {
		return question;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setAnswer(String answer) {
		this.title = answer;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestion(ServerQuestion question) {
		this.question = question;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	/**
	 * Sets every field at once; question and questionId are taken as given without checking they
	 * match.
	 */
	public ServerAnswer(int id, String answer, int questionId, ServerQuestion question, String message) {
		this.id = id;
		this.title = answer;
		this.questionId = questionId;
		this.question = question;
		this.message = message;
	}
}
