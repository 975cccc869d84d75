/*
 * Mutable width and height pair that can be passed in a Parcel or serialized. writeToParcel and
 * readFromParcel keep the same order, width then height, so CREATOR rebuilds an equal object.
 */
package com.ixridor.sdk.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Dimen implements Parcelable, Serializable {

    public Dimen() {

    }

    public Dimen(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the fields of another Dimen; a null argument throws NullPointerException.
     */
    public Dimen(final Dimen copy) {
        width = copy.width;
        height = copy.height;
    }

    public int width;
    public int height;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * True only when both sides are 0, so a 0-by-5 size is not empty.
     */
    public final boolean isEmpty() {
        return this.width == 0 && this.height == 0;
    }

    public void readFromParcel(Parcel source) {
        this.width = source.readInt();
        this.height = source.readInt();
    }

    public static final Parcelable.Creator<Dimen> CREATOR = new Parcelable.Creator<Dimen>() {
        public Dimen createFromParcel(Parcel source) {
            Dimen r = new Dimen();
            r.readFromParcel(source);
            return r;
        }

        public Dimen[] newArray(int size) {
            return new Dimen[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because the exact classes are compared, a subclass instance never equals a plain Dimen.
        if (o == null || Dimen.class != o.getClass()) return false;

        Dimen dimen = (Dimen) o;

        if (width != dimen.width) return false;
        return height == dimen.height;
    }

    @Override
    public int hashCode() {
        // For (2, 3) this gives 31 * 2 + 3 = 65. Both fields feed the hash, so equal objects
        // always share it.
        return 31 * width + height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Dimen(" + width + ", " + height + ")";
    }
}
