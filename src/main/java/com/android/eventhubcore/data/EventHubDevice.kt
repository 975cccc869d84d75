/*
 * Device identifiers, attribution maps and locale fields; every property is nullable, so a missing
 * value stays null instead of failing construction.
 */
package com.android.eventhubcore.data

data class EventHubDevice(
        val uuid: String?,
        val advertiseId: String?,
        val advertiseAttributions: Map<String, String>?,
        val attributionTrackerIds: Map<String, String>?,
        val facebookAnonymousId: String?,
        val platform: String?,
        val countryCode: String?,
        val languageCode: String?,
        val appVersion: String?
)
