package com.talmeria.data.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number parsing that never throws: text that is no number reads as 0. Numbers are written with a
 * dot and without trailing zeros, as the API takes them ("1.5", "60").
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value.trim().replace(',', '.'));
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public static String parseIntToString(int value) {
        return String.valueOf(value);
    }

    public static String parseFloatToString(float value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }
}
