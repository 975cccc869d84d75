/*
 * Assistant item for a question with a title, locale, expiry date, type and a list of Answer
 * objects. The question-named accessors read and write the same title and type fields as the plain
 * ones.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class Question extends BaseAssistantItem {

	int id;
	String title;
	String locale;
	String expire_date;
	ArrayList<Answer> answers;
	String type;

	public ArrayList<Answer> getAnswers() {
		return answers;
	}

	public String getExpire_date() {
		return expire_date;
	}

	public int getId() {
		return id;
	}

	public String getLocale() {
		return locale;
	}

	/**
	 * Title alias
	 */
	public String getQuestion() {
		return title;
	}

	/**
	 * Type alias
	 */
	public String getQuestion_type() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public void setAnswers(ArrayList<Answer> answers) {
		this.answers = answers;
	}

	public void setExpire_date(String expire_date) {
		this.expire_date = expire_date;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * Writes the same title field as setTitle, so whichever of the two runs last decides the
	 * value.
	 */
	public void setQuestion(String title) {
		this.title = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}
