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

internal class ValidateReceiptErrorHandler(
    private val type: ValidationType,
) : (ErrorResponse?) -> Unit {
    override fun invoke(response: ErrorResponse?) {
        // The response may be null, in which case "null" is logged.
        LogHelper.logDebug(
            "ERROR",
            response.toString(),
        )
        // A null response leaves reason and error code null. The first field is always empty and
        // the flag false.
        val purchaseError = ZenvaBexPurchaseFailedInfo(
            "",
            response?.reason,
            response?.errorCode,
            false,
        )
        val errorResponse = SubscriptionErrorResponse(
            type,
            purchaseError,
        )
        // Subscribers receive the failure with its validation type before the event hub record is
        // sent.
        EventBus.publish(
            EventModel(
                ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value,
                errorResponse,
            ),
        )
        // This record carries the current page id and product but no failure detail.
        ZenvaBexEventHelper.sendEventWithProduct(
            "purchaseAttemptFailed",
            EventHubRequest(
                ZenvaBex.pageId,
                ZenvaBex.pageProduct,
                null,
            ),
        )
    }
}
