/*
 * Holds a period summary that Gson fills from JSON, mapping the snake_case keys named in the
 * SerializedName annotations onto camelCase fields; the class has only getters.
 */
package com.talmeria.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeriodSummary implements Serializable {

	@SerializedName("days_ago") private int daysAgo;
	@SerializedName("last_period_start") private String lastPeriodStart;
	@SerializedName("period_length") private int periodLength;
	@SerializedName("cycle_length") private int cycleLength;

	public PeriodSummary() {

	}

	public int getCycleLength() {
		return cycleLength;
	}

	public int getDaysAgo() {
		return daysAgo;
	}

	public String getLastPeriodStart() {
		// A null or empty start date is replaced with "" and stored back, so this call and every
		// later call return a non-null string.
		if (TextUtils.isEmpty(lastPeriodStart))
			lastPeriodStart = "";
		return lastPeriodStart;
	}

	public int getPeriodLength() {
		return periodLength;
	}
}
