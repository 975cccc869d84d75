/*
 * Gson model holding a deserialized list of clue messages.
 */
package com.talmeria.helpers;

import com.google.gson.annotations.SerializedName;
import com.talmeria.holders.ActionMessageHolder;

import java.util.List;

public class ClueListHolder {
    /**
     * Gson maps the JSON key "clue_list" onto this field.
     */
    @SerializedName("clue_list")
    private List<ActionMessageHolder> mClueList;

    public List<ActionMessageHolder> getmClueList() {
        return mClueList;
    }

    public void setmClueList(List<ActionMessageHolder> mClueList) {
        this.mClueList = mClueList;
    }
}
