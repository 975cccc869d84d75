package zenvabex.core

import zenvabex.core.helper.ZenvaBexEventHelper
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.EventHubRequest
import zenvabex.core.models.EventHubRequestFail
import manager.eventbus.EventBus
import manager.eventbus.EventModel

internal class ShowPaywallFailureHandler(
    private val action: String,
    private val errorFunc: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Reported as viewFailed with code 10101 and the action that triggered the request.
        ZenvaBexEventHelper.sendEventWithReason(
            "viewFailed",
            EventHubRequest(
                ZenvaBex.pageId,
                null,
                EventHubRequestFail(
                    "Response Error",
                    "10101",
                    action,
                ),
            ),
        )
        // The received event is published even on failure, with an empty payload instead of page
        // data.
        EventBus.publish(
            EventModel(
                ZenvaBexEvent.PAYWALL_RESPONSE_RECEIVED.value,
                "",
            ),
        )
        ZenvaBex.zenvaBexEventListener.invoke("10101")
        // The caller's error callback runs last.
        errorFunc.invoke(it)
    }

}
