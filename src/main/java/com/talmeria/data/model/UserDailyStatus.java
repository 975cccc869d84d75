/*
 * Groups three DailyStatus values (current, period, ovulation) behind public fields and matching
 * getters.
 */
package com.talmeria.data.model;

public class UserDailyStatus {
	public DailyStatus current;
	public DailyStatus period;
	public DailyStatus ovulation;

	public DailyStatus getCurrent() {
		return current;
	}

	public DailyStatus getOvulation() {
		return ovulation;
	}

	public DailyStatus getPeriod() {
		return period;
	}
}
