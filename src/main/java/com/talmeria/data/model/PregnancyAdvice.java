/*
 * Holds one pregnancy tip for a given week along with its category string. getCategoryType turns
 * the string into a Type, falling back to BABY when nothing matches, while getColor uses isBaby,
 * which compares the raw string, so an empty or unknown type gets the BABY category but the
 * non-baby color.
 */
package com.talmeria.data.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talmeria.R;

public class PregnancyAdvice {

	int id;
	String text;
	String type;
	int week;

	public Type getCategoryType() {
		// Null or empty becomes "" and is stored back; "" matches no Type, so the result is BABY.
		if (TextUtils.isEmpty(type))
			type = "";
		return Type.valueof(type);
	}

	/**
	 * Returns advice type color
	 */
	public int getColor(Context context) {
		// Baby advice gets pink_light and every other type, including a null or unrecognised one,
		// gets purple_very_light.
		if (!isBaby())
			return ContextCompat.getColor(context, R.color.purple_very_light);
		else
			return ContextCompat.getColor(context, R.color.pink_light);
	}

	public int getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	public int getWeek() {
		return week;
	}

	public boolean isBaby() {
		return Type.BABY.type().equals(type);
	}

	public enum Type {
		BABY("baby"),
		MOTHER("mother"),
		NUTRITION("nutrition"),
		SELFCARE("self-care"),
		PSYCHOLOGY("psychology");

		private String mType;

		Type(String type) {
			mType = type;
		}

		/**
		 * Linear search over the constants comparing API strings such as "self-care"; no match, or
		 * null input, returns BABY rather than null.
		 */
		public static Type valueof(String type) {
			for (Type t : values()) {
				if (t.type().equals(type)) {
					return t;
				}
			}
			return BABY;
		}

		public String type() {
			return mType;
		}
	}

}
