/*
 * Response wrapper whose "recs" array Gson maps into a list of PepzineSuggestion items.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EngageyaResponse {
    @SerializedName("recs")
    ArrayList<PepzineSuggestion> suggestions;

    public ArrayList<PepzineSuggestion> getSuggestions() {
        return suggestions;
    }
}
