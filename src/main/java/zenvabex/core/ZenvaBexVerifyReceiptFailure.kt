/*
 * Turns a failed receipt validation into a PAYWALL_PURCHASE_FAILED event for its validation type,
 * carrying the error's reason and code, then reports purchaseAttemptFailed with ZenvaBex's current
 * pageId and pageProduct. A null ErrorResponse still publishes the event, with a null reason and
 * code. Being a function type, an instance can be passed directly as an (ErrorResponse?) -> Unit
 * error callback.
 */
package zenvabex.core

import com.teldetro.ploutos.model.ErrorResponse
import zenvabex.core.helper.ZenvaBexEventHelper
import zenvabex.core.helper.LogHelper
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.ZenvaBexPurchaseFailedInfo
import zenvabex.core.models.EventHubRequest
import zenvabex.core.models.SubscriptionErrorResponse
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.purchasekit.ValidationType

internal class ZenvaBexVerifyReceiptFailure(private val type: ValidationType) :
    (ErrorResponse?) -> Unit {
    override fun invoke(response: ErrorResponse?) {
        LogHelper.logDebug("ERROR", response.toString())
        val subscriptionErrorResponse = SubscriptionErrorResponse(
            type = type,
            result = ZenvaBexPurchaseFailedInfo(
                productCode = "",
                reason = response?.reason,
                errorCode = response?.errorCode,
                isPaymentCancelled = false
            )
        )

        EventBus.publish(
            EventModel(
                type = ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value,
                data = subscriptionErrorResponse
            )
        )
        ZenvaBexEventHelper.sendEventWithProduct(
            "purchaseAttemptFailed",
            EventHubRequest(ZenvaBex.pageId, ZenvaBex.pageProduct, null)
        )
    }
}
