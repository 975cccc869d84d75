/*
 * Mutable-flag result carrying a success flag, an error code and message, and a data payload.
 */
package com.teldetro.ploutos.model

data class PurchaseResponse(
    var success: Boolean? = null,
    val errorCode : Int? = null,
    val errorMessage : String? = null,
    var data : PurchaseSubscription? = PurchaseSubscription()
)
