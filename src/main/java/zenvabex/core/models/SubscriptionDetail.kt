/*
 * Mutable holder of two reassignable lists, each defaulting to a new empty ArrayList for every
 * instance.
 */
package zenvabex.core.models

import com.teldetro.ploutos.model.ProductItem
import com.teldetro.ploutos.model.PurchaseSubscriptionItem

data class SubscriptionDetail(
    var subscriptions: ArrayList<PurchaseSubscriptionItem> = ArrayList(),
    var products: ArrayList<ProductItem> = ArrayList()
)
