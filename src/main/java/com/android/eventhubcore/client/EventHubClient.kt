package com.android.eventhubcore.client

import android.app.Activity
import com.android.eventhubcore.data.EventHubAppInfo
import com.android.eventhubcore.data.EventHubDevice
import com.android.eventhubcore.data.EventHubEnvironment
import com.android.eventhubcore.data.EventHubMeta
import com.android.eventhubcore.data.EventHubUserProperties
import com.android.eventhubcore.network.EventHubApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds what every event carries: the app, the environment and the user set by setUserProperties.
 */
object EventHubClient {
    var environment: EventHubEnvironment = EventHubEnvironment.PRODUCTION
        private set
    private var bundleId: String? = null
    private var appVersion: String? = null
    var userProperties: EventHubUserProperties? = null
        private set

    /**
     * The setting paywall.api (a base URL) points the client at another server, such as a stand-in.
     */
    internal val service: EventHubApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("paywall.api") ?: "https://eventhub.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EventHubApiService::class.java)
    }

    fun init(activity: Activity, environment: EventHubEnvironment) {
        this.environment = environment
        bundleId = activity.packageName
        appVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    }

    fun setUserProperties(uuid: String, countryCode: String, languageCode: String) {
        userProperties = EventHubUserProperties(uuid, countryCode, languageCode)
    }

    internal fun meta(): EventHubMeta {
        val user = userProperties
        return EventHubMeta(
            EventHubDevice(
                user?.uuid, null, null, null, null, "android",
                user?.countryCode, user?.languageCode, appVersion
            ),
            EventHubAppInfo(bundleId)
        )
    }
}
