/*
 * Holds four header image references, one for each part of the day, plus an id. getAllImages
 * collects them in a fixed order and isReady checks that all four are present.
 */
package com.talmeria.data.model;

import java.util.ArrayList;

public class SystemSettings {
    int id;
    String morning_header;
    String noon_header;
    String evening_header;
    String night_header;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMorning_header() {
        return morning_header;
    }

    public void setMorning_header(String morning_header) {
        this.morning_header = morning_header;
    }

    public String getNoon_header() {
        return noon_header;
    }

    public void setNoon_header(String noon_header) {
        this.noon_header = noon_header;
    }

    public String getEvening_header() {
        return evening_header;
    }

    public void setEvening_header(String evening_header) {
        this.evening_header = evening_header;
    }

    public String getNight_header() {
        return night_header;
    }

    public void setNight_header(String night_header) {
        this.night_header = night_header;
    }

    /**
     * Builds a new list on each call in the order morning, noon, evening, night; null entries are
     * kept, so the size is always 4.
     */
    public ArrayList<String> getAllImages() {
        ArrayList<String> images = new ArrayList<>();
        images.add(morning_header);
        images.add(noon_header);
        images.add(evening_header);
        images.add(night_header);
        return images;
    }

    /**
     * Returns false as soon as any of the four headers is null, for example when only
     * morning_header has been set; empty strings count as present.
     */
    public boolean isReady() {
        for (String image : getAllImages()) {
            if (image == null) return false;
        }
        return true;
    }
}
