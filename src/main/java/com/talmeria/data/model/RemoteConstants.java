/*
 * Holds lookup tables the server sends, as string lists and maps keyed by strings or integers. The
 * getters for flow levels, moods and pain levels return new TreeMap copies sorted by key, so edits
 * to the result do not reach this object. Ovulation test, symptoms and discharges get an empty map
 * created on demand, and the rest return the stored reference, which may be null.
 */
package com.talmeria.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RemoteConstants {
	ArrayList<String> dayStatuses;
	HashMap<String, String> deviceTypes;
	HashMap<String, String> flowLevels;
	HashMap<String, String> intercourse;
	HashMap<String, String> locales;
	HashMap<String, String> moods;
	HashMap<Integer, String> ovulationTest;
	HashMap<String, String> painLevels;
	HashMap<Integer, String> symptoms;
	HashMap<Integer, String> vaginal_discharge;

	public ArrayList<String> getDayStatuses() {
		return dayStatuses;
	}

	public HashMap<String, String> getDeviceTypes() {
		return deviceTypes;
	}

	public Map<String, String> getFlowLevels() {
		// TreeMap sorts String keys lexicographically, so "10" comes before "2"; a null flowLevels
		// field makes the TreeMap constructor throw NullPointerException.
		return new TreeMap<>(flowLevels);
	}

	public HashMap<String, String> getIntercourse() {
		return intercourse;
	}

	public HashMap<String, String> getLocales() {
		return locales;
	}

	public Map<String, String> getMoods() {
		return new TreeMap<>(moods);
	}

	public HashMap<Integer, String> getOvulation_test() {
		// Creates and stores an empty map when missing, so the same live map is returned on later
		// calls; this field has no setter.
		if (ovulationTest == null)
			ovulationTest = new HashMap<>();
		return ovulationTest;
	}

	public Map<String, String> getPainLevels() {
		return new TreeMap<>(painLevels);
	}

	public Map<Integer, String> getSymptoms() {
		if (symptoms == null)
			symptoms = new HashMap<>();
		return symptoms;
	}

	public HashMap<Integer, String> getVaginalDischarges() {
		// Uses the same create-and-store rule as getOvulation_test; this field also has no setter.
		if (vaginal_discharge == null)
			vaginal_discharge = new HashMap<>();
		return vaginal_discharge;
	}

	public void setDayStatuses(ArrayList<String> dayStatuses) {
		this.dayStatuses = dayStatuses;
	}

	public void setDeviceTypes(HashMap<String, String> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public void setFlowLevels(HashMap<String, String> flowLevels) {
		this.flowLevels = flowLevels;
	}

	public void setIntercourse(HashMap<String, String> intercourse) {
		this.intercourse = intercourse;
	}

	public void setLocales(HashMap<String, String> locales) {
		this.locales = locales;
	}

	public void setMoods(HashMap<String, String> moods) {
		this.moods = moods;
	}

	public void setPainLevels(HashMap<String, String> painLevels) {
		this.painLevels = painLevels;
	}

	public void setSymptoms(HashMap<Integer, String> symptoms) {
		this.symptoms = symptoms;
	}
}
