/*
 * Adds no members to Day; it only declares Serializable and provides a no-argument constructor.
 */
package com.talmeria.data.model;

import java.io.Serializable;

public class PregnancyDay extends Day implements Serializable {
	public PregnancyDay() {

	}
}
