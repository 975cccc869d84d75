package com.android.eventhubcore

import android.util.Log
import com.android.eventhubcore.client.EventHubClient
import com.android.eventhubcore.data.EventHubRoot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends named events with their parameters to the event hub, in the background.
 */
class EventHubCore private constructor() {

    companion object {
        val instance: EventHubCore by lazy { EventHubCore() }
    }

    fun sendEvent(eventName: String, params: Any, producerId: String, producerSecret: String) {
        val root = EventHubRoot(eventName, true, EventHubClient.meta(), params)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = EventHubClient.service.sendEvent(producerId, producerSecret, root)
                if (response.body()?.success != true) {
                    Log.w("EventHubCore", "$eventName: ${response.code()} ${response.body()?.errorMessage}")
                }
            } catch (e: Exception) {
                Log.w("EventHubCore", "$eventName not sent", e)
            }
        }
    }
}
