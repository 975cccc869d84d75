package zenvabex.core

import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.PaywallFailureResponse
import manager.eventbus.EventBus
import manager.eventbus.EventModel

internal object RegisterPloutosErrorHandler : (String) -> Unit {
    override fun invoke(error: String) {
        // Every error reaches the error callback, whatever its code.
        ZenvaBex.onZenvaBexErrorFunc.invoke(error)
        // Only code 11600 is mapped to 10303, reported to the listener and published as a paywall
        // failure.
        if (error == "11600") {
            ZenvaBex.zenvaBexEventListener.invoke("10303")
            val response = PaywallFailureResponse(
                "10303",
                "ZenvaBex Properties Not Set",
            )
            EventBus.publish(
                EventModel(
                    ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value,
                    response,
                ),
            )
        }
    }
}
