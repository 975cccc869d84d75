/*
 * Groups subscription items and product items into two mutable lists, each starting empty.
 */
package com.teldetro.ploutos.model

data class PurchaseSubscription(
    var subscriptions: ArrayList<PurchaseSubscriptionItem> = ArrayList(),
    var products: ArrayList<ProductItem> = ArrayList()
)
