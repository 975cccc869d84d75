/*
 * Holds pregnancy progress: day, week, trimester and the countdown to the next trimester. Getters
 * and setters do not cover the same fields: day has a getter but no setter, and days has a setter
 * but no getter.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class PregnancyStatus implements Serializable {

	private int day;
	private int days;
	private int days_to_next_trimester;
	private int next_trimester;
	private int trimester;
	private int week;

	public int getDay() {
		return day;
	}

	public int getDaysToNextTrimester() {
		return days_to_next_trimester;
	}

	public int getNextTrimester() {
		return next_trimester;
	}

	public int getTrimester() {
		return trimester;
	}

	public int getWeek() {
		return week;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public void setDays_to_next_trimester(int days_to_next_trimester) {
		this.days_to_next_trimester = days_to_next_trimester;
	}

	public void setNext_trimester(int next_trimester) {
		this.next_trimester = next_trimester;
	}

	public void setTrimester(int trimester) {
		this.trimester = trimester;
	}

	public void setWeek(int week) {
		this.week = week;
	}
}
