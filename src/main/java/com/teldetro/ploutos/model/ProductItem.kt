/*
 * Immutable product record in which cancellationDateTime alone may be null; all other fields are
 * required.
 */
package com.teldetro.ploutos.model

data class ProductItem(
    val id: Int,
    val storeOrderId: String,
    val productCode: String,
    val cancellationDateTime: String?,
    val isRefunded: Int,
    val price: Double
)
