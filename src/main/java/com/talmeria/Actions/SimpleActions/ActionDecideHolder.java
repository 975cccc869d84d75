/*
 * Holds day numbers for an action's last answer and decides from them whether that answer is still
 * in effect. today can be pinned for checks; left at -1, it is read from LocalDateHelper.
 * FacebookInvite serializes one of these to JSON for each answer.
 */
package com.talmeria.Actions.SimpleActions;

import com.talmeria.ClassContants;
import com.talmeria.helpers.LocalDateHelper;

public class ActionDecideHolder implements ClassContants {
	private int negativeDate;
	public int pozitiveDate;
	private int delayDay;
	private boolean pozitive;
	private boolean negative;
	private boolean bothOfThem;

	private int today;

	public ActionDecideHolder() {
		pozitiveDate = -1;
		today = -1;
	}

	public int getPozitiveDate() {
		return pozitiveDate;
	}

	public ActionDecideHolder setPozitiveDate(int pozitiveDate) {
		this.pozitiveDate = pozitiveDate;
		return this;
	}

	public boolean isPozitive() {
		// -1 means no positive answer was recorded; any day number of 0 or above counts.
		this.pozitive = getPozitiveDate() > -1 ? true : false;
		return pozitive;

	}

	public int getNegativeDate() {
		return negativeDate;
	}

	public ActionDecideHolder setNegativeDate(int negativeDate) {
		this.negativeDate = negativeDate;
		return this;
	}

	public boolean isNegative() {
		// True while today is before the negative day plus the delay. For example, with negative
		// day 100 and delay 5, day 104 gives true and day 105 gives false.
		this.negative = getToday() < getNegativeDate() + getDelayDay();
		return negative;

	}

	public boolean isBothOfThem() {
		this.bothOfThem = this.isNegative() || this.isPozitive();
		return bothOfThem;
	}

	public int getDelayDay() {
		return delayDay;
	}

	public ActionDecideHolder setDelayDay(int delayDay) {
		this.delayDay = delayDay;
		return this;
	}

	public int getToday() {
		return today == -1 ? LocalDateHelper.getInstance().getToday() : today;
	}

	public ActionDecideHolder setToday(int today) {
		this.today = today;
		return this;
	}
}
