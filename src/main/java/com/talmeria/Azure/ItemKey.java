/*
 * Gson-mapped holder pairing a JSON "id" string with a "recordsnew" string, exposed only through
 * plain getters and setters.
 */
package com.talmeria.Azure;

import com.google.gson.annotations.SerializedName;

public class ItemKey {

    @SerializedName("id")
    private String mId;

    @SerializedName("recordsnew")
    private String mRecordsnew;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmRecordsnew() {
        return mRecordsnew;
    }

    public void setmRecordsnew(String mRecordsnew) {
        this.mRecordsnew = mRecordsnew;
    }
}
