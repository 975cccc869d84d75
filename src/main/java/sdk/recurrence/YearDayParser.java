/*
 * Checks comma-separated day-of-year offsets and rejoins the distinct values as a comma list
 * through RecurrenceParser.
 */
package sdk.recurrence;

import java.util.ArrayList;
import java.util.HashMap;

public class YearDayParser extends RecurrenceParser {

	private static YearDayParser instance;

	private YearDayParser() {
	}

	public static YearDayParser getInstance() {
		if (instance == null) {
			instance = new YearDayParser();
		}
		return instance;
	}

	@Override
	protected HashMap<Integer, String> addValue(HashMap<Integer, String> weekdayMap, int day) throws IllegalArgumentException {
		if (!weekdayMap.containsKey(day)) {
			String name;
			// Values from -364 through 365 are accepted; for "365,-365" only "365" survives, and
			// the other is logged and skipped.
			if (day > 365 || day < -364) {
				throw new IllegalArgumentException("Day interval must be between [-365..364]");
			}
			name = String.valueOf(day);
			weekdayMap.put(day, name);
		}
		return weekdayMap;
	}

	public String format(String raw) {
		ArrayList<String> weekdays = parseDays(raw);
		return join(weekdays);
	}
}
