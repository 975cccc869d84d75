/*
 * Builds device-registration and receipt-verification requests from caller values and sends them
 * asynchronously through PloutosRetrofitFactory's shared SslService. The outcome is reported only
 * through the caller's success and error callbacks. Each method writes the API key into the
 * factory's shared apiKey field before enqueueing. The factory's interceptor reads that field when
 * each request runs, so this order is required.
 */
package com.teldetro.ploutos

import android.util.Log
import com.google.gson.Gson
import com.teldetro.ploutos.connection.PloutosRetrofitFactory
import com.teldetro.ploutos.model.ErrorResponse
import com.teldetro.ploutos.model.PloutosPlatform
import com.teldetro.ploutos.model.PurchaseItem
import com.teldetro.ploutos.model.PurchaseResponse
import com.teldetro.ploutos.model.RegisterItem
import com.teldetro.ploutos.model.RegisterResponse
import manager.purchasekit.PurchaseKit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PloutosHelper {

    fun registerPloutosWith(
        countryCode: String,
        advertiseId: String? = null,
        adjustId: String? = null,
        advertiseAttributions: Map<String, String>? = null,
        attributionTrackerIds: Map<String, String>? = null,
        appVersion: String,
        apiKey: String,
        languageCode: String,
        deviceId: String,
        platform: PloutosPlatform = PloutosPlatform.ANDROID,
        successFunc: (() -> Unit),
        errorFunc: ((errorDescription: String) -> Unit)
    ) {
        // Blank advertising and adjust ids become null rather than empty strings; the attribution
        // maps pass through unchanged.
        val registerItem = RegisterItem().apply {
            this.uuid = deviceId // mandatory
            this.platform = platform.value
            this.advertiseId = if (advertiseId.isNullOrBlank()) null else advertiseId
            this.adjustId = if (adjustId.isNullOrBlank()) null else adjustId
            this.advertiseAttributions = advertiseAttributions
            this.attributionTrackerIds = attributionTrackerIds
            this.appVersion = appVersion // mandatory
            this.apiKey = apiKey // mandatory
            this.countryCode = countryCode
            this.languageCode = languageCode

        }

        Log.e("javaClass","Ploutos Helper Register : "+registerItem)

        // Set before the uuid check and before enqueueing, since the interceptor asserts this key
        // is non-null when the request executes.
        PloutosRetrofitFactory.apiKey = apiKey
        // Only an empty or null device id stops here, with code 11600 and no network call; a
        // whitespace id such as " " still passes.
        if (registerItem.uuid.isNullOrEmpty()) {
            errorFunc("11600")
            return
        }

        //Register
        PloutosRetrofitFactory.sslService.sendSubscriptionRegister(registerItem)
            .enqueue(object : Callback<RegisterResponse> {
                // A null throwable message reaches errorFunc as the text null.
                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    errorFunc.invoke(t.message.toString())
                }

                override fun onResponse(
                    call: Call<RegisterResponse>,
                    response: Response<RegisterResponse>
                ) {
                    // Both 200 and 204 count as success and the body is never read; any other
                    // status, such as 400, reaches errorFunc as the string "400".
                    if (response.code() == 204 || response.code() == 200) {
                        successFunc.invoke()
                    } else {
                        errorFunc.invoke(response.code().toString())
                    }
                }
            })
    }

    /**
     * Calls successFunc only for a 200 whose body reports success; every other outcome goes to
     * errorFunc as an ErrorResponse.
     */
    fun verifyReceipt(
        appVersion: String,
        kairosTestPageId: Int? = null,
        kairosApplicationId: Int? = null,
        deviceId: String,
        purchaseProvider: String? = null,
        purchaseData: String? = null,
        apiKey: String,
        platform: PloutosPlatform = PloutosPlatform.ANDROID,
        successFunc: (PurchaseResponse) -> Unit,
        errorFunc: (ErrorResponse) -> Unit
    ) {
        val purchaseItem = PurchaseItem().apply {
            this.purchaseProvider = purchaseProvider
            // Only provider "zotlo" sends the caller's purchaseData; any other provider, including
            // null, sends PurchaseKit's encoded active subscriptions and ignores the argument.
            if(purchaseProvider == "zotlo")
                this.purchaseData = purchaseData
            else
                this.purchaseData = PurchaseKit.fetchActiveSubscriptionsEncoded()
            this.uuid = deviceId
            this.appVersion = appVersion
            this.kairosTestPageId = kairosTestPageId
            // Null and zero both leave kairosApplicationId at PurchaseItem's default.
            if(kairosApplicationId != null && kairosApplicationId != 0) {
                this.kairosApplicationId = kairosApplicationId
            }
        }

        Log.e(PloutosHelper::class.java.name,"Ploutos Helper Verify "+purchaseItem)
        PloutosRetrofitFactory.apiKey = apiKey
        //purchase request
        PloutosRetrofitFactory.sslService.sendSubscriptionPurchase(purchaseItem)
            .enqueue(object : Callback<PurchaseResponse> {
                // Transport failures carry an empty error code and the throwable's localized
                // message.
                override fun onFailure(call: Call<PurchaseResponse>, t: Throwable) {
                    errorFunc.invoke(ErrorResponse("", t.localizedMessage))
                }

                override fun onResponse(
                    call: Call<PurchaseResponse>,
                    response: Response<PurchaseResponse>
                ) {
                    val purchaseResponse = response.body()
                    val code = response.code()
                    // A 200 with a missing body, or with success not true, becomes an "empty
                    // response" error.
                    if (code == 200) {
                        if (purchaseResponse?.success == true) {
                            successFunc.invoke(purchaseResponse)
                        } else {
                            errorFunc.invoke(ErrorResponse("", "empty response"))
                        }
                    } else {
                        // Retrofit fills body() for non-200 statuses only on other 2xx codes such
                        // as 201; error statuses fall through to the error-body parse.
                        if (purchaseResponse != null) {
                            errorFunc.invoke(
                                ErrorResponse(
                                    purchaseResponse.errorCode.toString(),
                                    purchaseResponse.errorMessage.toString()
                                )
                            )
                        } else {
                            // If parsing yields null, the safe calls make toString() produce the
                            // text null for both code and message.
                            val gson = Gson()
                            val purchaseErrorResponse = gson.fromJson(
                                response.errorBody()?.string(),
                                PurchaseResponse::class.java
                            )
                            // An empty error body parses to null
                            errorFunc.invoke(
                                ErrorResponse(
                                    purchaseErrorResponse?.errorCode.toString(),
                                    purchaseErrorResponse?.errorMessage.toString()
                                )
                            )
                        }
                    }
                }
            })
    }

}
