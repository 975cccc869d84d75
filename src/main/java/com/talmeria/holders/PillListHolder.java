/*
 * Holds the settings of one pill reminder and lets Android pass it between components as a Parcel.
 * Its setters return void, unlike the fluent holders nearby, so each value is set in its own
 * statement. writeToParcel and the private Parcel constructor move the same eight values in the
 * same order.
 */
package com.talmeria.holders;

import android.os.Parcel;
import android.os.Parcelable;

public class PillListHolder implements Parcelable {
    private long pr_id;
    private int take_times, break_times;
    private long first_day_for_pill, notification_time;
    /**
     * Notification_title starts with a capital letter, so its setter assigns it directly without
     * this.
     */
    private String Notification_title, reminder_title;
    private boolean take_everyday, notification, taken_pill;

    public PillListHolder() {
    }

    public long getPr_id() {
        return pr_id;
    }

    public void setPr_id(long pr_id) {
        this.pr_id = pr_id;
    }

    public String getReminder_title() {
        return reminder_title;
    }

    public void setReminder_title(String reminder_title) {
        this.reminder_title = reminder_title;
    }

    public int getTake_times() {
        return take_times;
    }

    public void setTake_times(int take_times) {
        this.take_times = take_times;
    }

    public int getBreak_times() {
        return break_times;
    }

    public void setBreak_times(int break_times) {
        this.break_times = break_times;
    }

    public long getFirst_day_for_pill() {
        return first_day_for_pill;
    }

    public void setFirst_day_for_pill(long first_day_for_pill) {
        this.first_day_for_pill = first_day_for_pill;
    }

    public long getNotification_time() {
        return notification_time;
    }

    public void setNotification_time(long notification_time) {
        this.notification_time = notification_time;
    }

    public String getNotification_title() {
        return Notification_title;
    }

    public void setNotification_title(String notification_title) {
        Notification_title = notification_title;
    }

    public boolean isTake_everyday() {
        return take_everyday;
    }

    public void setTake_everyday(boolean take_everyday) {
        this.take_everyday = take_everyday;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public boolean isTaken_pill() {
        return taken_pill;
    }

    public void setTaken_pill(boolean taken_pill) {
        this.taken_pill = taken_pill;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the format the private constructor reads back, so the two must change
     * together. taken_pill goes out as a single byte: 1 for true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getPr_id());
        dest.writeString(getReminder_title());
        dest.writeInt(getTake_times());
        dest.writeInt(getBreak_times());
        dest.writeLong(getFirst_day_for_pill());
        dest.writeLong(getNotification_time());
        dest.writeString(getNotification_title());
        dest.writeByte((byte) (isTaken_pill() ? 1 : 0));
    }


    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<PillListHolder> CREATOR = new Parcelable.Creator<PillListHolder>() {
        public PillListHolder createFromParcel(Parcel in) {
            return new PillListHolder(in);
        }

        public PillListHolder[] newArray(int size) {
            return new PillListHolder[size];
        }
    };

    /**
     * Reads back in write order. Any non-zero byte counts as true, so the 1 that writeToParcel
     * writes for a taken pill yields taken_pill true.
     */
    private PillListHolder(Parcel in) {
        setPr_id(in.readLong());
        setReminder_title(in.readString());
        setTake_times(in.readInt());
        setBreak_times(in.readInt());
        setFirst_day_for_pill(in.readLong());
        setNotification_time(in.readLong());
        setNotification_title(in.readString());
        setTaken_pill(in.readByte() != 0);
    }
}
