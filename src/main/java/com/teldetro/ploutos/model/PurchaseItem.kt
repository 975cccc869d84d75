/*
 * Mutable record whose fields all have defaults, so it can be created empty and filled in later.
 */
package com.teldetro.ploutos.model

data class PurchaseItem(
    var uuid: String? = null,
    var purchaseData: String? = null,
    var appVersion: String? = null,
    var purchaseProvider: String? = null,
    var kairosTestPageId: Int? = null,
    var kairosApplicationId: Int = 0
)
