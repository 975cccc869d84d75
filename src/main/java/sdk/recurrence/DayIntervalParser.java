/*
 * Checks comma-separated day intervals from -53 to 53 and rejoins the distinct values as a comma
 * list, using the shared splitting and joining in RecurrenceParser.
 */
package sdk.recurrence;

import java.util.ArrayList;
import java.util.HashMap;

public class DayIntervalParser extends RecurrenceParser {

	private static DayIntervalParser instance;

	private DayIntervalParser() {
	}

	/**
	 * Creates the one shared instance lazily, on the first call.
	 */
	public static DayIntervalParser getInstance() {
		if (instance == null) {
			instance = new DayIntervalParser();
		}
		return instance;
	}

	@Override
	protected HashMap<Integer, String> addValue(HashMap<Integer, String> weekdayMap, int day) throws IllegalArgumentException {
		if (!weekdayMap.containsKey(day)) {
			String name;
			if (day > 53 || day < -53) {
				throw new IllegalArgumentException("Day interval must be between [-53..53]");
			}
			name = String.valueOf(day);
			weekdayMap.put(day, name);
		}
		return weekdayMap;
	}

	/**
	 * For "5, -2,60" the 60 is logged and skipped, leaving 5 and -2.
	 */
	public String format(String raw) {
		ArrayList<String> weekdays = parseDays(raw);
		return join(weekdays);
	}
}
