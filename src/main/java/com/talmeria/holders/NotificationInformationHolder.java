/*
 * Carries the content and timing of one notification between components as a fluent bean that
 * Android can flatten into a Parcel. Setters return this so values can be chained. The three icon
 * getters put in a default drawable when their field is 0, and writeToParcel reads through the
 * getters, so those defaults travel as concrete resource ids. The private Parcel constructor reads
 * the same fields back in the same order through the setters. The formatted alarm-time string is
 * derived from alarmTime each time it is read; the setters do not keep it in step.
 */
package com.talmeria.holders;

import android.os.Parcel;
import android.os.Parcelable;

import com.talmeria.R;
import com.talmeria.helpers.LocalDateHelper;

public class NotificationInformationHolder implements Parcelable {
    /**
     * Resource ids where 0 means none was set. The two action-button getters and getSmallIcon
     * replace 0 with a default drawable, but getBigText returns its raw value.
     */
    private int actionButtonImage, actionButtonCancelImage, smallIcon, bigText;
    private String alarmType, ticker, contentText, contentTitle, actionOneText, actionTwoText, alarmTimevalue;
    private long alarmTime, expectedPeriodDay, alarmRepeating;
    /**
     * Starts true and changes only through setNotifyActive.
     */
    private boolean isNotifyActive = true;

    public NotificationInformationHolder() {
    }

    public int getActionButtonImage() {
        // A value of 0, the int default, yields the check drawable, and any other id is returned
        // unchanged. Calling the setter with 0 later brings the default back.
        return actionButtonImage == 0 ? R.drawable.small_check : actionButtonImage;
    }

    public NotificationInformationHolder setActionButtonImage(int actionButtonImage) {
        this.actionButtonImage = actionButtonImage;
        return this;
    }

    public int getActionButtonCancelImage() {
        return actionButtonCancelImage == 0 ? R.drawable.small_cross : actionButtonCancelImage;
    }

    public NotificationInformationHolder setActionButtonCancelImage(int actionButtonCancelImage) {
        this.actionButtonCancelImage = actionButtonCancelImage;
        return this;
    }

    public String getContentText() {
        return contentText;
    }

    public NotificationInformationHolder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public NotificationInformationHolder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon == 0 ? R.drawable.notification_ticker : smallIcon;
    }

    public NotificationInformationHolder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public String getTicker() {
        return ticker;
    }

    public NotificationInformationHolder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public NotificationInformationHolder setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public int getBigText() {
        return bigText;
    }

    public NotificationInformationHolder setBigText(int bigText) {
        this.bigText = bigText;
        return this;
    }

    public String getActionOneText() {
        return actionOneText;
    }

    public NotificationInformationHolder setActionOneText(String actionOneText) {
        this.actionOneText = actionOneText;
        return this;
    }

    public String getActionTwoText() {
        return actionTwoText;
    }

    public NotificationInformationHolder setActionTwoText(String actionTwoText) {
        this.actionTwoText = actionTwoText;
        return this;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public NotificationInformationHolder setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public long getExpectedPeriodDay() {
        return expectedPeriodDay;
    }

    public NotificationInformationHolder setExpectedPeriodDay(long expectedPeriodDay) {
        this.expectedPeriodDay = expectedPeriodDay;
        return this;
    }

    public long getAlarmRepeating() {
        return alarmRepeating;
    }

    public NotificationInformationHolder setAlarmRepeating(long alarmRepeating) {
        this.alarmRepeating = alarmRepeating;
        return this;
    }

    public boolean isNotifyActive() {
        return isNotifyActive;
    }

    public NotificationInformationHolder setNotifyActive(boolean notifyActive) {
        isNotifyActive = notifyActive;
        return this;
    }

    public String getAlarmTimevalue() {
        // Recomputes the text from alarmTime on every call and caches it in the field. A string
        // read from a parcel is therefore overwritten the next time this runs, and a later
        // setAlarmTime shows up here without any extra call.
        alarmTimevalue = LocalDateHelper.getInstance().jodaStandartDateFormatter(alarmTime);
        return alarmTimevalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getActionButtonImage());
        dest.writeInt(getActionButtonCancelImage());
        dest.writeString(getContentTitle());
        dest.writeString(getTicker());
        dest.writeString(getContentText());
        dest.writeInt(getSmallIcon());
        dest.writeLong(getAlarmTime());
        dest.writeInt(getBigText());
        dest.writeString(getActionOneText());
        dest.writeString(getActionTwoText());
        dest.writeString(getAlarmType());
        dest.writeLong(getExpectedPeriodDay());
        dest.writeLong(getAlarmRepeating());
        // Writes the string freshly formatted from the current alarmTime, because the getter
        // recomputes it.
        dest.writeString(getAlarmTimevalue());
    }

    /**
     * Android finds this exact static field by name to rebuild instances from a Parcel. newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<NotificationInformationHolder> CREATOR = new Parcelable.Creator<NotificationInformationHolder>() {
        public NotificationInformationHolder createFromParcel(Parcel in) {
            return new NotificationInformationHolder(in);
        }

        public NotificationInformationHolder[] newArray(int size) {
            return new NotificationInformationHolder[size];
        }
    };

    /**
     * Mirrors writeToParcel with one read per write. When the writer fell back to default
     * drawables, the image ids read here are already non-zero.
     */
    private NotificationInformationHolder(Parcel in) {
        setActionButtonImage(in.readInt());
        setActionButtonCancelImage(in.readInt());
        setContentTitle(in.readString());
        setTicker(in.readString());
        setContentText(in.readString());
        setSmallIcon(in.readInt());
        setAlarmTime(in.readLong());
        setBigText(in.readInt());
        setActionOneText(in.readString());
        setActionTwoText(in.readString());
        setAlarmType(in.readString());
        setExpectedPeriodDay(in.readLong());
        setAlarmRepeating(in.readLong());
        // Assigned directly because the class has no setter for this string.
        alarmTimevalue = in.readString();
    }
}
