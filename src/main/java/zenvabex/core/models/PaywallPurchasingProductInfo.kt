/*
 * Immutable value holding one non-null product code string, compared by value.
 */
package zenvabex.core.models

data class PaywallPurchasingProductInfo(
    val productCode: String
)
