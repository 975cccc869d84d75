/*
 * Immutable pair of a validation type and a SubscriptionDetail result.
 */
package zenvabex.core.models

import manager.purchasekit.ValidationType

data class SubscriptionResponse(
    val type: ValidationType,
    val result: SubscriptionDetail
)
