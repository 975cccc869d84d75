/*
 * Holds playback options for a video ad: whether the interstitial closes when playback completes,
 * whether playback starts muted, when the close button shows, and an optional banner size.
 * Defaults are close on complete, muted start and a hidden close button. The settings can be
 * copied with clone and carried through a Parcel or Java serialization. writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.ixridor.sdk.controllers;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.sdk.network.entities.Dimen;

import java.io.Serializable;

public class VideoSettings implements Cloneable, Serializable, Parcelable {
    boolean closeOnComplete = true;
    boolean muteOnInit = true;
    CloseButtonBehavior closeButtonShowBehavior = CloseButtonBehavior.HIDE;
    /**
     * Null means no banner size. In a Parcel, a presence flag is written before it.
     */
    Dimen bannerSize;

    @Override
    public VideoSettings clone() {
        // A new instance is built instead of calling super.clone(), and a non-null bannerSize is
        // passed through Dimen's constructor rather than assigned directly.
        VideoSettings obj = new VideoSettings();
        obj.closeButtonShowBehavior = closeButtonShowBehavior;
        obj.closeOnComplete = closeOnComplete;
        obj.muteOnInit = muteOnInit;
        if (bannerSize != null) {
            obj.setBannerSize(new Dimen(bannerSize));
        }
        return obj;
    }

    public Dimen getBannerSize() {
        return bannerSize;
    }

    public CloseButtonBehavior getCloseButtonBehavior() {
        return closeButtonShowBehavior;
    }

    public boolean isCloseOnComplete() {
        return closeOnComplete;
    }

    public boolean isMuteOnInit() {
        return muteOnInit;
    }

    public void setBannerSize(Dimen bannerSize) {
        this.bannerSize = bannerSize;
    }

    /**
     * A behaviour for close button show
     *
     * @see CloseButtonBehavior#HIDE
     * @see CloseButtonBehavior#ALWAYS
     * @see CloseButtonBehavior#AFTER_COMPLETE
     */
    public void setCloseButtonBehavior(CloseButtonBehavior closeButtonShowBehavior) {
        this.closeButtonShowBehavior = closeButtonShowBehavior;
    }

    /**
     * Define sdk behaviour after video playback is finished.
     *
     * @param closeOnComplete indicates if interstitial will be closed after video playback is finished
     */
    public void setCloseOnComplete(boolean closeOnComplete) {
        this.closeOnComplete = closeOnComplete;
    }

    /**
     * Define sdk behaviour for mute state on playback initialisation.
     *
     * @param muteOnInit indicates if video playback must start without audio
     */
    public void setMuteOnInit(boolean muteOnInit) {
        this.muteOnInit = muteOnInit;
    }

    @Override
    public String toString() {
        return "VideoSettings{" +
                "closeOnComplete=" + closeOnComplete +
                ", muteOnInit=" + muteOnInit +
                ", closeButtonShowBehavior=" + closeButtonShowBehavior +
                ", bannerSize=" + bannerSize +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        // Wire order: closeOnComplete, muteOnInit, behavior value, banner flag, then the optional
        // Dimen. createFromParcel reads in the same order, so changing one side requires changing
        // the other.
        out.writeInt(closeOnComplete ? 1 : 0);
        out.writeInt(muteOnInit ? 1 : 0);
        // closeButtonShowBehavior must be non-null here, or getValue() throws
        // NullPointerException.
        out.writeInt(closeButtonShowBehavior.getValue());
        out.writeInt(this.bannerSize != null ? 1 : 0);
        if (this.bannerSize != null) {
            out.writeParcelable(this.bannerSize, flag);
        }
    }

    public static final Parcelable.Creator<VideoSettings> CREATOR
            = new Parcelable.Creator<VideoSettings>() {
        public VideoSettings createFromParcel(Parcel in) {
            VideoSettings mSettings = new VideoSettings();
            // Booleans travel as 1 or 0. Any value other than 1 reads back as false.
            mSettings.closeOnComplete = in.readInt() == 1;
            mSettings.muteOnInit = in.readInt() == 1;
            // Unknown values read back as HIDE.
            mSettings.closeButtonShowBehavior = CloseButtonBehavior.parseType(in.readInt());
            if (in.readInt() == 1) {
                mSettings.bannerSize = in.readParcelable(Dimen.class.getClassLoader());
            }
            return mSettings;
        }

        public VideoSettings[] newArray(int size) {
            return new VideoSettings[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Defines rules for close button show
     */
    public enum CloseButtonBehavior {
        HIDE(0),
        AFTER_COMPLETE(1),
        ALWAYS(2);

        int value;

        CloseButtonBehavior(int value) {
            this.value = value;
        }

        public static CloseButtonBehavior parseType(int type) {
            switch (type) {
                case 0: {
                    return HIDE;
                }
                case 1: {
                    return AFTER_COMPLETE;
                }
                case 2: {
                    return ALWAYS;
                }
                default: {
                    return HIDE;
                }
            }
        }

        public int getValue() {
            return value;
        }
    }
}
