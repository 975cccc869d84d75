/*
 * Shared parsing for the recurrence formats: parseDays turns a comma list into distinct strings by
 * passing each integer to the subclass's addValue, and join builds a comma list again.
 */
package sdk.recurrence;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RecurrenceParser {

	abstract protected HashMap<Integer, String> addValue(HashMap<Integer, String> collection, int value) throws IllegalArgumentException;

	protected ArrayList<String> parseDays(String raw) {
		HashMap<Integer, String> collection = new HashMap<Integer, String>();
		String[] components = raw.split(",");
		for (String dayString : components) {
			int day;
			try {
				// NumberFormatException is an IllegalArgumentException, so the catch logs and
				// skips both non-numbers such as "x" and values that addValue rejects.
				day = Integer.parseInt(dayString.trim());
				collection = addValue(collection, day);
			} catch (IllegalArgumentException e) {
				com.ixridor.sdk.network.util.Logger.logError("Error parsing. " + e.getMessage());
			}
		}
		// The order follows the HashMap, not the input.
		return new ArrayList<String>(collection.values());
	}

	protected String join(ArrayList<String> collection) throws IllegalArgumentException {
		// Empty input also ends here, since "" splits into one blank item that fails to parse.
		if (collection.size() == 0) {
			throw new IllegalArgumentException("No reccurence days were provided.");
		}
		StringBuilder sb = new StringBuilder();
		for (String day : collection) {
			sb.append(day + ",");
		}
		if (sb.length() > 1) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}
}
