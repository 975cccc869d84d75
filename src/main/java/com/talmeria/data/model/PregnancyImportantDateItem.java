/*
 * Mutable holder for an assistant item that marks a date range with a color and text content. The
 * range is stored as two day numbers, start_day and end_day; nothing here checks that start_day is
 * not after end_day.
 */
package com.talmeria.data.model;

public class PregnancyImportantDateItem extends BaseAssistantItem {

	int id;
	String color;
	String content;
	int start_day;
	int end_day;

	public PregnancyImportantDateItem() {

	}

	public String getColor() {
		return color;
	}

	public String getContent() {
		return content;
	}

	public int getEnd_day() {
		return end_day;
	}

	public int getId() {
		return id;
	}

	public int getStart_day() {
		return start_day;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEnd_day(int end_day) {
		this.end_day = end_day;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setStart_day(int start_day) {
		this.start_day = start_day;
	}
}
