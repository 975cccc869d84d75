package com.teldetro.ploutos.model

/**
 * inPremiumPeriod is 1 while the subscription gives premium.
 */
data class PurchaseSubscriptionItem(
    val inPremiumPeriod: Int = 0,
    val expiresDateTime: String? = null
)
