package util.date.format.parse;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads dates written the way Gson writes them by default in English, e.g. "Jan 2, 2020 1:45:00 PM",
 * whatever the device's language.
 */
public class LenientDateFormat extends SimpleDateFormat {

    public LenientDateFormat() {
        super("MMM d, yyyy h:mm:ss a", Locale.ENGLISH);
        setLenient(true);
    }
}
