/*
 * Response reporting whether a winning check finished, read from "is_completed", plus a status
 * flag.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

public class UserWinningCheckResponse {

    @SerializedName("is_completed")
    private boolean isCompleted;

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isStatus() {
        return status;
    }

    private boolean status = false;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
}
