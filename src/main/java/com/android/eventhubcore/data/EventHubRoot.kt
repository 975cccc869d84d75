/*
 * Envelope joining an event name, an async flag, required meta and a non-null data payload of any
 * type.
 */
package com.android.eventhubcore.data

data class EventHubRoot(
        val event: String?,
        val async: Boolean,
        val meta: EventHubMeta,
        val data: Any
)
