/*
 * Plain mutable bean for one pill entry: a date, an id, two type strings, a taken flag and two
 * position flags, each with a getter and setter. The seven public string constants are shared
 * names for callers and are not referenced inside this class.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class Pill implements Serializable {

	public static final String BROWN = "brown";
	public static final String DARK_PINK = "dark_pink";
	public static final String EMPTY = "empty";
	public static final String LIGHT_BROWN = "light_brown";
	public static final String LIGHT_PINK = "light_pink";
	public static final String WHITE = "white";
	public static final String YELLOW = "yellow";

	String date;
	int id;
	String type;
	String pill_type;
	/**
	 * Read through isTaken() but written through setIs_taken(), so the getter and setter names
	 * differ; the field name itself is part of the serialized form.
	 */
	boolean is_taken;
	/**
	 * Neither position flag is derived from the other fields; both stay false until a caller sets
	 * them through their setters.
	 */
	boolean firstItem;
	boolean lastItemInRow;

	public Pill() {

	}

	public String getDate() {
		return date;
	}

	public int getId() {
		return id;
	}

	public String getPill_type() {
		return pill_type;
	}

	public String getType() {
		return type;
	}

	public boolean isFirstItem() {
		return firstItem;
	}

	public boolean isLastItemInRow() {
		return lastItemInRow;
	}

	public boolean isTaken() {
		return is_taken;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFirstItem(boolean firstItem) {
		this.firstItem = firstItem;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_taken(boolean is_taken) {
		this.is_taken = is_taken;
	}

	public void setLastItemInRow(boolean lastItemInRow) {
		this.lastItemInRow = lastItemInRow;
	}

	public void setPill_type(String pill_type) {
		this.pill_type = pill_type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
