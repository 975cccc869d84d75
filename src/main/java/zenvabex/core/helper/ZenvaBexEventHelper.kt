/*
 * Sends named analytics events to EventHubCore with a nested params map:
 * meta.zenvabex.clientApiSecretKey and page.testPageId, plus the product or the failure reason. An
 * event whose name is in the disabled list is dropped before it is sent. All three senders use the
 * same producer credentials.
 */
package zenvabex.core.helper

import com.android.eventhubcore.EventHubCore
import zenvabex.core.models.EventHubRequest

/**
 * Every payload carries apiKey under meta.zenvabex.clientApiSecretKey, so initEventHelper should
 * run before any send.
 */
object ZenvaBexEventHelper {
    private const val producerId = "YOUR_PRODUCER_ID"
    private const val producerSecret = "YOUR_PRODUCER_SECRET"
    private var apiKey = ""
    private var disabledEvent : ArrayList<String>? = arrayListOf()

    private fun isDisableEvent(eventName: String) : Boolean{
        // A null list disables nothing; names must match exactly.
        return disabledEvent?.contains(eventName) == true
    }

    fun initEventHelper(apiKey : String) {
        this.apiKey = apiKey
    }

    fun sendEventWithPage(eventName: String, eventRequest: EventHubRequest) {
        val params =
            mapOf("meta" to mapOf("zenvabex" to mapOf("clientApiSecretKey" to apiKey)), "page" to mapOf("testPageId" to eventRequest.testPageId))
        if(!isDisableEvent(eventName)) EventHubCore.instance.sendEvent(eventName, params, producerId, producerSecret)
    }

    fun sendEventWithProduct(eventName: String, eventRequest: EventHubRequest) {
        val params =
            mapOf("meta" to mapOf("zenvabex" to mapOf("clientApiSecretKey" to apiKey)), "page" to mapOf("testPageId" to eventRequest.testPageId), "product" to eventRequest.product)
        if(!isDisableEvent(eventName)) EventHubCore.instance.sendEvent(eventName, params, producerId, producerSecret)
    }

    fun sendEventWithReason(eventName: String, eventRequest: EventHubRequest) {
        val params =
            mapOf("meta" to mapOf("zenvabex" to mapOf("clientApiSecretKey" to apiKey)), "page" to mapOf("testPageId" to eventRequest.testPageId), "reason" to eventRequest.error)
        if(!isDisableEvent(eventName)) EventHubCore.instance.sendEvent(eventName, params, producerId, producerSecret)
    }

    /**
     * Replaces the whole list. handleSettings passes an empty list when the settings have none.
     */
    fun setDisabledEvent(disableEvent : ArrayList<String>?) {
        disabledEvent = disableEvent
    }


}
