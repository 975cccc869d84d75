/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.talmeria.data.model;

public class CalendarLogSymptomItem {
}
