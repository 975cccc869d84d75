/*
 * Holds a rule with event type and duration, a rule type, a nullable pregnancy flag and a specific
 * date. The date is stored as java.util.Date and converted to a Joda DateTime on each read.
 */
package com.talmeria.data.model;

import java.util.Date;

import org.joda.time.DateTime;

public class Rule {

	int event_duration;
	String event_type;
	String rule_type;
	Boolean thinks_pregnancy;
	Date specific_day_date;

	public Rule() {

	}

	public int getEventDuration() {
		return event_duration;
	}

	public String getEvent_type() {
		return event_type;
	}

	public String getRule_type() {
		return rule_type;
	}

	public DateTime getSpecific_day_date() {
		// Builds a new DateTime on every call; Joda treats a null argument as the current instant,
		// so a missing date reads as now.
		return new DateTime(specific_day_date);
	}

	public Boolean getThinks_pregnancy() {
		return thinks_pregnancy;
	}

	public void setThinks_pregnancy(Boolean thinks_pregnancy) {
		this.thinks_pregnancy = thinks_pregnancy;
	}
}
