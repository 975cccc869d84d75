/*
 * Holds the device's advertising id, Android id and limit-ad-tracking flag, read once by create.
 * It writes the advertising id under "aid" in JSON, and in the query alongside the Android id
 * under "hwid". It can also travel in a Parcel through CREATOR, which calls the private Parcel
 * constructor to read the fields in the order writeToParcel wrote them.
 */
package com.ixridor.sdk.network.mraid.properties;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.ixridor.sdk.network.util.Logger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.Serializable;

public class MraidDeviceIdProperty extends MraidProperty implements Parcelable, Serializable {

    private String advertisingId;
    private String androidId;
    /**
     * Defaults to true, which is the value kept whenever the advertising id cannot be read.
     */
    private boolean limitAdTracking = true;


    public MraidDeviceIdProperty(String advertisingId, String androidId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.androidId = androidId;
        this.limitAdTracking = limitAdTracking;
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws when called on the main thread,
     * so this must run off it. Any exception is logged and leaves the id null with tracking
     * limited. The advertising id is kept only when the user has not limited ad tracking.
     */
    public static MraidDeviceIdProperty create(Context context) {

        String advertisingId = null;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        boolean limitAdTracking = true;

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                if(!adInfo.isLimitAdTrackingEnabled())
                {
                    advertisingId = adInfo.getId();
                    limitAdTracking = false;
                }
            }
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
        if (advertisingId == null) {
            return new MraidDeviceIdProperty(advertisingId, androidId, limitAdTracking);
        }
        return new MraidDeviceIdProperty(advertisingId, androidId, limitAdTracking);
    }

    /**
     * Returns 1 only for a non-null property whose limitAdTracking is false, and 0 otherwise.
     */
    public static int getDntFlag(MraidDeviceIdProperty deviceIdProperty) {
        if (deviceIdProperty == null) {
            return 0;
        }
        return deviceIdProperty.isLimitAdTrackingEnabled() == false ? 1 : 0;
    }

    @Override
    public String getName() {
        return "aid";
    }

    @Override
    public String toQuery() {
        // String concatenation prints a missing id as the text null, e.g. "aid=null&hwid=abc".
        return getName() + "=" + advertisingId + "&hwid=" + androidId;
    }

    @Override
    public String toJson() {
        // A missing advertising id becomes JSON null instead of a quoted string.
        return "\"aid\":" + (advertisingId != null ? "\"" + advertisingId + "\"" : "null");
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each id is written as a 1/0 presence int, followed by the string only when present, so a
        // null id survives the round trip.
        dest.writeInt(advertisingId != null ? 1 : 0);
        if (advertisingId != null) {
            dest.writeString(advertisingId);
        }
        dest.writeInt(androidId == null ? 0 : 1);
        if (androidId != null) {
            dest.writeString(androidId);
        }
    }

    private MraidDeviceIdProperty(Parcel in) {
        final int isAdvertisingIdNotNull = in.readInt();
        if (isAdvertisingIdNotNull == 1) {
            advertisingId = in.readString();
        }
        final int isAndroidIdNotNull = in.readInt();
        if (isAndroidIdNotNull == 1) {
            androidId = in.readString();
        }
    }

    public static final Creator<MraidDeviceIdProperty> CREATOR = new Creator<MraidDeviceIdProperty>() {
        @Override
        public MraidDeviceIdProperty createFromParcel(Parcel source) {
            return new MraidDeviceIdProperty(source);
        }

        @Override
        public MraidDeviceIdProperty[] newArray(int size) {
            return new MraidDeviceIdProperty[size];
        }
    };
}
