/*
 * Retrofit endpoints resolved against the factory's base URL: a PUT registers a device and a POST
 * verifies a purchase. Each returns a Call that the caller must enqueue or execute.
 */
package com.teldetro.ploutos.connection

import com.teldetro.ploutos.model.PurchaseItem
import com.teldetro.ploutos.model.PurchaseResponse
import com.teldetro.ploutos.model.RegisterItem
import com.teldetro.ploutos.model.RegisterResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SslService {

    @PUT("api/device")
    fun sendSubscriptionRegister(@Body registerItem: RegisterItem): Call<RegisterResponse>

    @POST("api/purchase")
    fun sendSubscriptionPurchase(@Body purchaseItem: PurchaseItem): Call<PurchaseResponse>

}
