/*
 * Holds one nullable bundleId string; EventHubMeta nests it beside the device record.
 */
package com.android.eventhubcore.data

data class EventHubAppInfo(
        val bundleId: String?
)
