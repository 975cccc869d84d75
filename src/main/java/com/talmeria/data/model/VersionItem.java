/*
 * Maps the JSON "value" key to versionName alongside an id; both fields are package-private with
 * no accessors.
 */
package com.talmeria.data.model;

import com.google.gson.annotations.SerializedName;

public class VersionItem {
    @SerializedName("value")
    String versionName;
    int id;
}
