package manager.zotlo.di

import manager.zotlo.service.ZotloService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkModule {

    /**
     * Retrofit rejects a base URL that does not end in "/", and relative endpoint paths resolve
     * against it. The setting paywall.api (a base URL) points it at another server, such as a stand-in.
     */
    var BASE_URL = System.getProperty("paywall.api") ?: "https://subscription.example/"

    fun provideRetrofit(apiKey: String, sandbox: Boolean): Retrofit {
        if (sandbox) {
            BASE_URL = System.getProperty("paywall.api") ?: "http://203.0.113.10:10080/"
        }
        val apiHeaderKeyName = "API-Key"
        // Interceptors run in the order added, so the logging interceptor sees the API key header
        // and can redact it.
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest: Request = chain.request()
                val requestBuilder: Request.Builder = originalRequest.newBuilder()

                // header() replaces any existing API-Key value instead of adding a second one.
                val newRequest = requestBuilder
                    .header(apiHeaderKeyName, apiKey)
                    .method(originalRequest.method, originalRequest.body)
                    .build()
                return chain.proceed(newRequest)
            }
        }).addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                // Keep the API key out of the logged request headers
                redactHeader(apiHeaderKeyName)
            }
        ).build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * A true sandbox value selects the sandbox base URL.
     */
    fun provideService(apiKey: String, sandbox: Boolean): ZotloService =
        provideRetrofit(apiKey, sandbox).create(ZotloService::class.java)
}
