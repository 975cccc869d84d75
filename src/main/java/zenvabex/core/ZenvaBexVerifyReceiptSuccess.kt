/*
 * Handles a successful receipt validation for its validation type. It first stores
 * ZenvaBex.subscriptionValidation and publishes event type -1950915365 with empty data, then
 * always publishes PAYWALL_PURCHASE_SUCCESS. That event's data is null unless both subscriptions
 * and products were returned. ZenvaBex.onCloseInfo is then cleared, so the next page request
 * carries no on-close data, and purchaseAttemptSucceeded goes to the event hub only when a
 * response was built.
 */
package zenvabex.core

import com.teldetro.ploutos.model.PurchaseResponse
import zenvabex.core.helper.ZenvaBexEventHelper
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.EventHubRequest
import zenvabex.core.models.SubscriptionDetail
import zenvabex.core.models.SubscriptionResponse
import zenvabex.core.models.SubscriptionValidation
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.purchasekit.ValidationType

internal class ZenvaBexVerifyReceiptSuccess(private val type: ValidationType) :
    (PurchaseResponse) -> Unit {
    override fun invoke(response: PurchaseResponse) {
        // Premium flag and expiry come from the first subscription only. validationRequestSuccessful is true even
        // when no subscription is returned.
        ZenvaBex.subscriptionValidation = SubscriptionValidation(
            validationRequestSuccessful = true,
            purchaseValidated = response.data?.subscriptions?.firstOrNull()?.inPremiumPeriod == 1,
            expirationDate = response.data?.subscriptions?.firstOrNull()?.expiresDateTime
        )
        EventBus.publish(EventModel(type = -1950915365, data = ""))

        // If either list is null, the detail is null, and so is the published response.
        val priorityProductResponse = response.data?.subscriptions?.let { sub ->
            response.data?.products?.let { pro ->
                SubscriptionDetail(
                    sub,
                    pro
                )
            }
        }

        val successfulResponse = priorityProductResponse?.let {
            SubscriptionResponse(
                type = type,
                result = it
            )
        }
        EventBus.publish(
            EventModel(
                type = ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.value,
                data = successfulResponse
            )
        )
        ZenvaBex.onCloseInfo = null
        if (successfulResponse != null) {
            ZenvaBexEventHelper.sendEventWithProduct(
                "purchaseAttemptSucceeded",
                EventHubRequest(ZenvaBex.pageId, ZenvaBex.pageProduct, null)
            )
        }
    }
}
