package com.teldetro.ploutos.model

/**
 * The device registration sent with PUT api/device.
 */
data class RegisterItem(
    var uuid: String? = null,
    var platform: String? = null,
    var advertiseId: String? = null,
    var adjustId: String? = null,
    var advertiseAttributions: Map<String, String>? = null,
    var attributionTrackerIds: Map<String, String>? = null,
    var appVersion: String? = null,
    var apiKey: String? = null,
    var countryCode: String? = null,
    var languageCode: String? = null
)
