package zenvabex.core.networking

import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import zenvabex.core.models.OnCloseProduct
import zenvabex.core.models.PageRequest
import zenvabex.core.models.PageResponse
import zenvabex.core.models.ViewHistoryRequest
import zenvabex.core.models.ZenvaBexEnvironment
import zenvabex.core.models.ZenvaBexSettingsModel
import zenvabex.core.models.ZenvaBexSettingsResponse

/**
 * Calls the paywall server with the app's API key: its settings and the page for an action.
 * The setting paywall.api (a base URL) points it at another server, such as a stand-in.
 */
object ZenvaBexApiHelper {
    private var test = false
    private lateinit var service: ZenvaBexApiService

    fun setTest(test: Boolean) {
        this.test = test
    }

    fun initWithApiKey(apiKey: String, environment: ZenvaBexEnvironment) {
        val baseUrl = System.getProperty("paywall.api")
            ?: if (test || environment == ZenvaBexEnvironment.SANDBOX) "https://sandbox.paywall.example/"
            else "https://paywall.example/"
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("API-Key", apiKey).build())
        }.build()
        service = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ZenvaBexApiService::class.java)
    }

    fun getSettings(successFunc: (ZenvaBexSettingsModel) -> Unit, errorFunc: (String) -> Unit) {
        service.getSettings().enqueue(object : Callback<ZenvaBexSettingsResponse> {
            override fun onResponse(call: Call<ZenvaBexSettingsResponse>, response: Response<ZenvaBexSettingsResponse>) {
                val data = response.body()?.data
                if (response.isSuccessful && response.body()?.success == true && data != null) successFunc(data)
                else errorFunc(response.body()?.errorMessage ?: response.message())
            }

            override fun onFailure(call: Call<ZenvaBexSettingsResponse>, t: Throwable) {
                errorFunc(t.message.toString())
            }
        })
    }

    fun callPageApi(
        action: String,
        deviceId: String,
        gpsAdId: String?,
        appVersion: String,
        countryCode: String,
        languageCode: String,
        attributions: Map<String, String>,
        dpi: String,
        low: Boolean,
        onClose: OnCloseProduct?,
        viewHistory: Map<Int, ViewHistoryRequest>?,
        locations: Map<String, Map<String, String>>,
        successFunc: (PageResponse) -> Unit,
        errorFunc: (String) -> Unit
    ) {
        val request = PageRequest(
            deviceId, gpsAdId, action, appVersion, countryCode, languageCode, onClose,
            attributions, dpi, low, locations, viewHistory
        )
        service.getPage(request).enqueue(object : Callback<PageResponse> {
            override fun onResponse(call: Call<PageResponse>, response: Response<PageResponse>) {
                val page = response.body()
                if (response.isSuccessful && page != null && page.success) successFunc(page)
                else errorFunc(page?.errorMessage ?: response.message())
            }

            override fun onFailure(call: Call<PageResponse>, t: Throwable) {
                errorFunc(t.message.toString())
            }
        })
    }
}
