package com.talmeria.data.model;

import java.io.Serializable;

/**
 * A horoscope of the day; horoscope is the sign's key, e.g. "astropep_aries".
 */
public class Astropep implements Serializable {
    private String horoscope;
    private String text;

    public String getHoroscope() {
        return horoscope;
    }

    public String getText() {
        return text;
    }
}
