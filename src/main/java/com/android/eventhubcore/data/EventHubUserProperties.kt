/*
 * Three mutable Strings that, unlike the EventHubDevice fields, may never be null.
 */
package com.android.eventhubcore.data

data class EventHubUserProperties (
    var uuid: String,
    var countryCode : String,
    var languageCode : String
)
