/*
 * Mutable float x/y point that can be passed in a Parcel or serialized. The parcel order is x then
 * y for both writing and reading, so CREATOR rebuilds an equal point.
 */
package com.ixridor.sdk.network.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PointF implements Parcelable, Serializable {
    public float x;
    public float y;

    public PointF() {

    }

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    public void readFromParcel(Parcel source) {
        this.x = source.readFloat();
        this.y = source.readFloat();
    }

    public static final Creator<PointF> CREATOR = new Creator<PointF>() {
        public PointF createFromParcel(Parcel source) {
            PointF r = new PointF();
            r.readFromParcel(source);
            return r;
        }

        public PointF[] newArray(int size) {
            return new PointF[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PointF.class != o.getClass()) return false;

        PointF pointF = (PointF) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(pointF.x, x) != 0) return false;
        return Float.compare(pointF.y, y) == 0;
    }

    @Override
    public int hashCode() {
        // Both 0.0f and -0.0f compare equal to +0.0f here, so either one hashes to 0. NaN is not
        // equal to +0.0f, so it hashes through floatToIntBits.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PointF(" + x + ", " + y + ")";
    }
}
