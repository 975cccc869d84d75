/*
 * Builds one Retrofit SslService when the object is first accessed, using the base URL. Its OkHttp
 * client stamps every request with the current apiKey as an API-Key header and logs full request
 * and response bodies. apiKey must be set before any request executes, because the interceptor
 * reads it per request with a non-null assertion.
 */
package com.teldetro.ploutos.connection

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PloutosRetrofitFactory {

    /**
     * The setting paywall.api (a base URL) points it at another server, such as a stand-in.
     */
    private val baseUrl: String by lazy {
        System.getProperty("paywall.api") ?: "https://subscription.service.example/"
    }

    var apiKey: String? = null

    var sslService: SslService

    init {

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val requestBuilder = originalRequest.newBuilder()

                    // The field is read at request time, not at build time, so a new apiKey
                    // applies to later requests; header() replaces any existing API-Key value.
                    requestBuilder.header("API-Key", apiKey!!)
                    // Keeps the original method and body so that only the header differs.
                    requestBuilder.method(originalRequest.method, originalRequest.body)
                    val request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })

        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(logger)

        sslService = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build()).baseUrl(baseUrl).build().create(SslService::class.java)
    }

}
