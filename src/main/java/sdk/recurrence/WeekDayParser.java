/*
 * Maps comma-separated weekday numbers 0 to 6, with 7 taken as 0, to the strings from dayName, and
 * joins the distinct ones through RecurrenceParser.
 */
package sdk.recurrence;

import java.util.ArrayList;
import java.util.HashMap;

public class WeekDayParser extends RecurrenceParser {

	private static WeekDayParser instance;

	private WeekDayParser() {
	}

	public static WeekDayParser getInstance() {
		if (instance == null) {
			instance = new WeekDayParser();
		}
		return instance;
	}

	/**
	 * Any number outside 0 to 6 throws here, and parseDays then logs and skips it.
	 */
	private static String dayName(int day) throws IllegalArgumentException {
		String name;
		switch (day) {
			case 0:
				name = "";
				break;
			case 1:
				name = "";
				break;
			case 2:
				name = "";
				break;
			case 3:
				name = "";
				break;
			case 4:
				name = "";
				break;
			case 5:
				name = "";
				break;
			case 6:
				name = "";
				break;
			default:
				throw new IllegalArgumentException("No such day '" + day + "");
		}
		return name;
	}

	@Override
	protected HashMap<Integer, String> addValue(HashMap<Integer, String> weekdayMap, int day) throws IllegalArgumentException {
		// The duplicate check uses the number as given, before 7 is remapped; for "0,7" the second
		// put reuses key 0, so only one entry remains.
		if (!weekdayMap.containsKey(day)) {
			String name;
			// 7 is treated as the same day as 0
			if (day == 7) {
				day = 0;
			}
			name = dayName(day);
			weekdayMap.put(day, name);
		}
		return weekdayMap;
	}

	public String format(String raw) {
		ArrayList<String> weekdays = parseDays(raw);
		return join(weekdays);
	}
}
