/*
 * Pairs one EventHubDevice with one EventHubAppInfo, and neither part may be null.
 */
package com.android.eventhubcore.data

data class EventHubMeta(
        val device: EventHubDevice,
        val application: EventHubAppInfo
)
