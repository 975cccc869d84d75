/*
 * Checks comma-separated month numbers from 1 to 12 and rejoins the distinct ones as a comma list
 * through RecurrenceParser.
 */
package sdk.recurrence;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthParser extends RecurrenceParser {

	private static MonthParser instance;

	private MonthParser() {
	}

	public static MonthParser getInstance() {
		if (instance == null) {
			instance = new MonthParser();
		}
		return instance;
	}

	@Override
	protected HashMap<Integer, String> addValue(HashMap<Integer, String> monthMap, int month) throws IllegalArgumentException {
		// A repeated month is ignored before the range check, so "12,12" yields the single entry
		// "12".
		if (!monthMap.containsKey(month)) {
			String name;
			if (month > 12 || month < 1) {
				throw new IllegalArgumentException("Month interval must be between [1..12]");
			}
			name = String.valueOf(month);
			monthMap.put(month, name);
		}
		return monthMap;
	}


	/**
	 * join throws IllegalArgumentException when no valid month remains, as for "0,13".
	 */
	public String format(String raw) {
		ArrayList<String> weekdays = parseDays(raw);
		return join(weekdays);
	}
}
