/*
 * Immutable pair of a validation type and a failure-info result.
 */
package zenvabex.core.models

import manager.purchasekit.ValidationType

data class SubscriptionErrorResponse(
    val type: ValidationType,
    val result: ZenvaBexPurchaseFailedInfo
)
