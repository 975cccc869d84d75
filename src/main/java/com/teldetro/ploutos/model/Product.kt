/*
 * Product description in which every field has a default, so a no-argument instance is valid.
 */
package com.teldetro.ploutos.model

data class Product(
    val code: String? = null,
    val price: Double = 0.0,
    val id: Int = 0,
    val alias: String? = null,
    val app_platform: String? = null,
    val is_active: Int = 0,
    val price_with_currency: String? = null
)
