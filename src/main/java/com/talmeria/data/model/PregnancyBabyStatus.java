/*
 * Read-only holder for a week's baby status: an id, an icon string, content text and a week
 * number.
 */
package com.talmeria.data.model;

public class PregnancyBabyStatus {

	int id;
	String icon;
	String content;
	int week;

	public PregnancyBabyStatus() {

	}

	public String getContent() {
		return content;
	}

	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public int getWeek() {
		return week;
	}
}
