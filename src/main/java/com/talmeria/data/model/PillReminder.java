/*
 * Describes a pill reminder with its dates, reminder time, neighbouring ids and a list of Pill
 * entries, plus a screen-only view type. Identity is the numeric id alone: equals and hashCode
 * both use it, so reminders with the same id count as duplicates in sets and lookups whatever
 * their other fields. The type field holds a compact code, and setTypeViaName converts a display
 * name into that code.
 */
package com.talmeria.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PillReminder implements Serializable {

	/**
	 * Each TYPE_ code pairs with a TYPE_NAME_ label; for example "21 + 7" maps to "21_7" in
	 * setTypeViaName.
	 */
	public static final String TYPE_GREEN = "24_4";
	public static final String TYPE_NAME_GREEN = "24 + 4";
	public static final String TYPE_NAME_PINK = "21 + 7";
	public static final String TYPE_NAME_PURPLE = "26 + 2";
	public static final String TYPE_PINK = "21_7";
	public static final String TYPE_PURPLE = "26_2";
	private int after_id;
	private int before_id;
	private int box_number;
	private ArrayList<Pill> days;
	private String deleted_at;
	private String end_date;
	private int id;
	private String name;
	private String reminder_time;
	private String start_date;
	private String type;
	/**
	 * Marked transient so Java serialization skips it; after deserialization it is null until
	 * setViewType is called.
	 */
	private transient ViewType viewType;

	public PillReminder() {

	}

	public PillReminder(String name) {
		this.name = name;
	}

	/**
	 * Only the id is compared, so two objects with different names or dates but the same id are
	 * equal; a null argument fails the instanceof check and returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PillReminder)) {
			return false;
		}
		PillReminder pillReminder = (PillReminder) obj;
		return id == pillReminder.getId();
	}

	@Override
	public int hashCode() {
		return id;
	}

	public int getAfter_id() {
		return after_id;
	}

	public int getBefore_id() {
		return before_id;
	}

	public int getBox_number() {
		return box_number;
	}

	public String getDeleted_at() {
		return deleted_at;
	}

	public String getEnd_date() {
		return end_date;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Exposes the field named days; the list is returned as-is, so changes made by the caller
	 * affect this reminder.
	 */
	public ArrayList<Pill> getPills() {
		return days;
	}

	public String getReminder_time() {
		return reminder_time;
	}

	public String getStart_date() {
		return start_date;
	}

	public String getType() {
		return type;
	}

	public ViewType getViewType() {
		return viewType;
	}

	public void setAfter_id(int after_id) {
		this.after_id = after_id;
	}

	public void setBefore_id(int before_id) {
		this.before_id = before_id;
	}

	public void setBox_number(int box_number) {
		this.box_number = box_number;
	}

	public void setDeleted_at(String deleted_at) {
		this.deleted_at = deleted_at;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPills(ArrayList<Pill> days) {
		this.days = days;
	}

	public void setReminder_time(String reminder_time) {
		this.reminder_time = reminder_time;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Maps a display label to its stored code, e.g. "26 + 2" becomes "26_2". A label that matches
	 * no case leaves type unchanged, and a null argument throws NullPointerException because
	 * switch on a String dereferences it.
	 */
	public void setTypeViaName(String type) {
		switch (type) {
			case TYPE_NAME_PINK: {
				this.type = TYPE_PINK;
				break;
			}
			case TYPE_NAME_PURPLE: {
				this.type = TYPE_PURPLE;
				break;
			}
			case TYPE_NAME_GREEN: {
				this.type = TYPE_GREEN;
				break;
			}
		}
	}

	public void setViewType(ViewType viewType) {
		this.viewType = viewType;
	}

	public enum ViewType {
		SIMPLE_ITEM,
		ADD_ITEM
	}
}
