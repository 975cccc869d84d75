/*
 * Mutable counter pair, both starting at zero and changeable in place; data-class equality
 * compares both fields.
 */
package com.android.eventhubcore.data

data class EventHubRateLimit(
        var rateCount: Int = 0,
        var lastEventTime: Long = 0
)
