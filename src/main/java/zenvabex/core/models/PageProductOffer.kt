/*
 * Groups the pricing, duration and cycle details of one offer; every field is nullable.
 */
package zenvabex.core.models

import java.io.Serializable

data class PageProductOffer(
    val type: Int?,
    val price: Double?,
    val duration: Int?,
    val priceLocale: String?,
    val priceText: String?,
    val priceCycles: Int?
) : Serializable
