/*
 * Immutable product record whose price text, price, period, offer and sku may each be null.
 */
package zenvabex.core.models

data class ReactPageProduct(
    val priceText: String?,
    val price: String?,
    val subscriptionPeriod: String?,
    val pageOffer: PageProductOffer?,
    val sku: String?
)
