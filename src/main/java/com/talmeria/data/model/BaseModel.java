/*
 * Base type for server replies that carry a status object. getStatus never returns null because it
 * fills in a fallback on first access.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseModel {

    @Expose
    @SerializedName(value = "status")
    public Status status;

    public Status getStatus() {
        // A missing status becomes a Status built from 500, "unexpected" and a fixed message. It
        // is stored, so later calls return the same object.
        if (this.status == null) {
            this.status = new Status(500, "unexpected", "Bir hata meydana geldi.");
        }
        return this.status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
