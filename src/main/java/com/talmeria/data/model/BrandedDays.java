/*
 * Describes a branded day, either an event or a specific date, with its dates, image, messages and
 * pregnancy-related flags. Type checks compare the type string case-insensitively. One static
 * Random, shared by every instance, picks a message at random. Dates are held as java.util.Date
 * and turned into Joda DateTime only when asked for.
 */
package com.talmeria.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.joda.time.DateTime;

public class BrandedDays {
    /**
     * Static, so all instances draw from one generator. setRandom swaps it for every instance at
     * once, for example for a seeded, repeatable Random.
     */
    private static Random random = new Random();
    public Date end_date;
    private int event_duration;
    private String event_type;
    private String id;
    public Image image;
    private String is_pregnant;
    public ArrayList<String> message;
    public String name;
    private Date specific_date;
    public Date start_date;
    private String thinks_pregnancy;
    private String type;

    public static Random getRandom() {
        return random;
    }

    public static void setRandom(Random random) {
        BrandedDays.random = random;
    }

    /**
     * Reads the same image field as getImage. setBrand_image and setImage also write that one
     * field.
     */
    public Image getBrand_image() {
        return this.image;
    }

    public Date getEnd_date() {
        return this.end_date;
    }

    public int getEvent_duration() {
        return this.event_duration;
    }

    public String getEvent_type() {
        return this.event_type;
    }

    public String getId() {
        return this.id;
    }

    public Image getImage() {
        return this.image;
    }

    public ArrayList<String> getMessages() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    /**
     * nextInt(size) gives an index from 0 to size-1, so with three messages it returns index 0, 1
     * or 2. An empty list makes nextInt throw IllegalArgumentException, and a null list throws
     * NullPointerException.
     */
    public String getRandomMessage() {
        ArrayList<String> messages = this.message;
        return messages.get(random.nextInt(messages.size()));
    }

    /**
     * Builds a new Joda DateTime on each call. Joda treats a null instant as the current time, so
     * an unset specific_date yields now.
     */
    public DateTime getSpesific_date() {
        return new DateTime(this.specific_date);
    }

    public Date getStart_date() {
        return this.start_date;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns true whatever the state of the object.
     */
    public boolean hasBrandedDays() {
        return true;
    }

    public boolean isEventDay() {
        // Calling equalsIgnoreCase on the literal means a null type gives false rather than an
        // exception. Both "Event" and "EVENT" match.
        return "event".equalsIgnoreCase(this.type);
    }

    /**
     * Returns the raw string, not a boolean, so callers compare its text themselves.
     */
    public String isPregnant() {
        return this.is_pregnant;
    }

    /**
     * Like isEventDay, this matches "specific_day" in any letter case, and a null type gives
     * false.
     */
    public boolean isSpecificDay() {
        return "specific_day".equalsIgnoreCase(this.type);
    }

    public String isThinks_pregnancy() {
        return this.thinks_pregnancy;
    }

    public void setBrand_image(Image image) {
        this.image = image;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public void setEvent_duration(int event_duration) {
        this.event_duration = event_duration;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setIsPregnant(String is_pregnant) {
        this.is_pregnant = is_pregnant;
    }

    public void setMessage(ArrayList<String> message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpesific_date(Date specific_date) {
        this.specific_date = specific_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setThinks_pregnancy(String thinks_pregnancy) {
        this.thinks_pregnancy = thinks_pregnancy;
    }

    public void setType(String type) {
        this.type = type;
    }
}
