/*
 * Assistant item for a question with a title, locale, expiry date, type and a list of ServerAnswer
 * objects, with a no-argument constructor and one that sets every field. The question-named
 * accessors share the title and type fields with the plain ones, so a question's text can be set
 * through either name.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class ServerQuestion extends BaseAssistantItem {

	int id;
	String title;
	String locale;
	String expire_date;
	ArrayList<ServerAnswer> answers;
	String type;

	public ServerQuestion() {

	}

	public ArrayList<ServerAnswer> getAnswers() {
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

	public void setAnswers(ArrayList<ServerAnswer> answers) {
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
	 * Writes the same title field as setTitle; the last call of either one wins.
	 */
	public void setQuestion(String question) {
		this.title = question;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Stores the answers list by reference, so later changes to the caller's list show up here;
	 * each answer's back-reference to this question is not set by this constructor.
	 */
	public ServerQuestion(int id, String title, String locale, String expire_date,
	                      ArrayList<ServerAnswer> answers, String type) {
		this.id = id;
		this.title = title;
		this.locale = locale;
		this.expire_date = expire_date;
		this.answers = answers;
		this.type = type;
	}
}
