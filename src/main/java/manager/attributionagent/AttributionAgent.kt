/*
 * Collects install attribution from the Adjust and AppsFlyer SDKs and the Google advertising id,
 * then builds a DeepLinkResponse and announces it on the EventBus. init stores the AppsFlyer
 * token, starts AppsFlyer and opens AttributionAgentActvity with the Adjust token, timeout and
 * prod flag as extras. initReferralsWith restores cached attribution strings, configures Adjust,
 * and in the background waits until each configured SDK has reported or the timeout passes before
 * calling sendEventTimeOut. The SDK listeners write into the shared _allTrackingAttributions map
 * through observable properties and also save their results to SharedPreferences for the next
 * launch.
 */
package manager.attributionagent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.properties.Delegates

import kotlinx.coroutines.*

import manager.attributionagent.model.DeepLinkResponse
import manager.attributionagent.model.DeepLinkType
import manager.eventbus.EventBus
import manager.eventbus.EventModel

object AttributionAgent : Serializable {
    private var preferences: SharedPreferences? = null
    private var environment: String = "production"
    private val gson = Gson()
    /**
     * Each non-null assignment is copied into _allTrackingAttributions under "adjust"; assigning
     * null leaves any existing map entry in place.
     */
    private var adjustAttribution: String? by Delegates.observable(null) { _, _, new ->
        if (new != null)
            _allTrackingAttributions["adjust"] = new
    }
    /**
     * Same mirroring as adjustAttribution, under the "appsFlyer" key.
     */
    private var appsFlyerAttribution: String? by Delegates.observable(null) { _, _, new ->
        if (new != null)
            _allTrackingAttributions["appsFlyer"] = new
    }

    /**
     * Raw conversion map, kept so sendEventTimeOut can read af_status without parsing the JSON
     * again.
     */
    private var appsFlyerAttr: MutableMap<String, Any>? = null

    /**
     * Written from SDK callbacks and polled by the IO coroutine in initReferralsWith, so reads and
     * writes can happen on different threads without extra locking.
     */
    private val _allTrackingAttributions: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * A read-only view of the live map rather than a copy, so sendEventTimeOut takes its own
     * snapshot with toMap.
     */
    val allTrackingAttributions: Map<String, String>
        get() = _allTrackingAttributions
    var appsFlyerToken: String? = null

    /**
     * Reading this before sendEventTimeOut has run throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkResponse: DeepLinkResponse

    /**
     * Both polling loops wait 200 ms per round, so the default 10000 ms timeout allows about 50
     * rounds.
     */
    private const val interval = 200L

    var gpsAdId: String? = null

    var timeout: Long = 10_000L

    var isItProdURL: Boolean = false

    /**
     * AppsFlyer is started only when appsFlyerToken is non-null; otherwise nothing is registered
     * and the wait in initReferralsWith does not wait for AppsFlyer.
     */
    fun getFlyerAttribution(context: Context) {
        val conversionDataListener = object : AppsFlyerConversionListener {
            // Null data is ignored. If this arrives before initReferralsWith has set preferences,
            // the value still reaches the shared map but is not saved.
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.also {
                    appsFlyerAttribution = gson.toJson(conversionData)
                    appsFlyerAttr = conversionData
                    val preferencesEditor = preferences?.edit()
                    preferencesEditor?.putString("appsflyer_attributes", appsFlyerAttribution)
                    preferencesEditor?.apply()
                }
            }

            // Failures are ignored, so unless a cached value was restored no "appsFlyer" key
            // appears and the wait in initReferralsWith runs until its timeout.
            override fun onConversionDataFail(errorMessage: String?) {
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
            }

            override fun onAttributionFailure(errorMessage: String?) {
            }
        }

        appsFlyerToken?.also { token ->
            AppsFlyerLib.getInstance().init(token, conversionDataListener, context)
        }
    }

    var adjustAppToken: String? = null

    /**
     * Lifecycle callbacks and Adjust.onCreate both require a non-blank token. The environment
     * comes from initReferralsWith, so that function must set it first.
     */
    private fun prepareAdjustConfig(context: Context) {
        if (adjustAppToken != null && !adjustAppToken.isNullOrBlank()) {
            (context as Application).registerActivityLifecycleCallbacks(AdjustLifeCycleCallbacks());
        }
        AdjustConfig(context, adjustAppToken, environment).run {
            // Stores the attribution's toString form, which feeds the shared map, and saves it
            // under "adjust_attributes"; an exception from putString is logged and apply still
            // runs.
            setOnAttributionChangedListener {
                adjustAttribution = it.toString()
                val preferencesEditor = preferences?.edit()
                runCatching {
                    preferencesEditor?.putString("adjust_attributes", adjustAttribution)
                }.onFailure { Log.e("AttributionAgent", it.message, it) }
                preferencesEditor?.apply()
            }
            setLogLevel(LogLevel.VERBOSE)

            adjustAppToken?.also {
                if (adjustAppToken?.isNotBlank() == true) {
                    Adjust.onCreate(this)
                }
            }
        }
    }

    /**
     * The result is MARKETING if either the Adjust network or the AppsFlyer af_status is present
     * and not "Organic". For example, "Organic" with "Non-organic" gives MARKETING, and null with
     * null gives ORGANIC.
     */
    internal fun sendEventTimeOut(gpsAdId: String?, context: Context) {
        this.gpsAdId = gpsAdId
        val adjustId: String? = Adjust.getAdid()
        val appsFlyerId: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        val type =
            if (Adjust.getAttribution()?.network.run { this != null && this != "Organic" } ||
                (appsFlyerAttr?.get("af_status") as? String).run { this != null && this != "Organic" }
            ) {
                DeepLinkType.MARKETING
            } else {
                DeepLinkType.ORGANIC
            }
        // Null tracker ids are dropped, so an Adjust adid of null and an AppsFlyer uid "x" give
        // {"appsFlyer": "x"}; after that filter the !! cannot fail.
        deepLinkResponse = DeepLinkResponse(
            deepLinkType = type,
            gps_adid = gpsAdId,
            attributions = allTrackingAttributions.toMap(),
            tracker_ids = mapOf(
                ADJUST to adjustId,
                APPS_FLYER to appsFlyerId
            ).filterValues { it != null }.mapValues { it.value!! }
        )

        // deepLinkResponse is assigned before publishing, so it is already set when the event is
        // delivered.
        EventBus.publish(EventModel(-1237606189, ""))
    }

    private const val ADJUST = "adjust"
    private const val APPS_FLYER = "appsFlyer"


    /**
     * Retries every 200 ms until an id arrives and returns null if none comes within timeout.
     * Cancellation is noticed at delay, so a lookup already in progress runs to its end first.
     */
    internal suspend fun evaluateGPSAdIdAsync(context: Context): String? {
        var gpsAdID: String? = null

        withTimeoutOrNull(timeout) {
            gpsAdID = getGPSAdId(context)

            while (gpsAdID == null) {
                delay(interval)
                gpsAdID = getGPSAdId(context)
            }

            Log.d("ATTR", "gps ad id fetched")
        }

        return gpsAdID
    }

    /**
     * Runs block on a new single-thread executor so blocking lookups do not hold the caller's
     * dispatcher. The executor is shut down when the Deferred completes, whether by result,
     * failure or cancellation.
     */
    private fun <T> newThreadAsync(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        val service = Executors.newSingleThreadExecutor()
        return scope.async(context = service.asCoroutineDispatcher(), block = block).also { deferred ->
            deferred.invokeOnCompletion { service.shutdown() }
        }
    }

    internal suspend fun getGPSAdId(context: Context): String? = suspendCancellableCoroutine { continuation ->
        // Without Google Play services (as on the Huawei devices that the app serves) there is no id.
        // getAdvertisingIdInfo unbinds its client before it returns or throws.
        val id = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            null
        }
        continuation.resume(id)
    }

    /**
     * AppsFlyer is started here, before the Adjust setup; the Adjust token and timeout reach the
     * activity only as intent extras.
     */
    fun init(
        contextWrapper: ContextWrapper,
        adjustToken: String? = null,
        timeout: Long = 10_000,
        isItProdURL: Boolean,
        appsFlyerToken: String? = null
    ) {
        this.appsFlyerToken = appsFlyerToken;
        getFlyerAttribution(contextWrapper)
        GlobalScope.launch(Dispatchers.Main) {
            val intent = Intent(contextWrapper, AttributionAgentActvity::class.java)
            intent.putExtra("adjustToken", adjustToken)
            intent.putExtra("timeout", timeout)
            intent.putExtra("isProd", isItProdURL)
            contextWrapper.startActivity(intent)
        }
    }


   /**
    * Cached values are restored before Adjust is configured, so on later launches the map already
    * holds them and the wait loop below can end at once.
    */
   internal fun initReferralsWith(
        applicationContext: Context,
        adjustAppToken: String?,
        timeout: Long = 10_000,
        isItProdURL: Boolean
    ) {

        this.adjustAppToken = adjustAppToken
        this.timeout = timeout
        this.isItProdURL = isItProdURL
        environment = if (isItProdURL) "production" else "sandbox"


        preferences = applicationContext.getSharedPreferences(
            "advertising_attributes",
            Context.MODE_PRIVATE
        )
        preferences?.also {
            it.getString("adjust_attributes", null)?.also { adjustAttr ->
                adjustAttribution = adjustAttr
            }
        }
        preferences?.also {
            it.getString("appsflyer_attributes", null)?.also { appsFlyerAttr ->
                appsFlyerAttribution = appsFlyerAttr
            }
        }

        prepareAdjustConfig(applicationContext)

        // After a 1 s delay, the ad-id lookup runs on its own thread in parallel with the
        // attribution wait. With the default 10000 ms, both time out about 11 s after launch.
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            val gpsAdIdAsync = newThreadAsync(this) {
                evaluateGPSAdIdAsync(context = applicationContext)
            }

            withTimeoutOrNull(timeout) {
                // Keeps waiting while any SDK with a non-null token has no map entry; a blank but
                // non-null Adjust token also keeps it waiting, since Adjust is not started for it.
                while ((allTrackingAttributions.containsKey(ADJUST).not() && adjustAppToken != null)
                    || (allTrackingAttributions.containsKey(APPS_FLYER).not() && appsFlyerToken != null)
                ) {
                    delay(interval)
                }

                Log.d("ATTR", "attr fetched")
            }

            // Runs whether the wait ended because attributions arrived or because it timed out.
            sendEventTimeOut(gpsAdIdAsync.await(), applicationContext)
        }
    }

    /**
     * Forwards the token directly to Adjust as a new AdjustEvent.
     */
    fun trackEvent(eventToken: String) {
        AdjustEvent(eventToken).run {
            Adjust.trackEvent(this)
        }
    }

     /**
      * Forwards activity pause and resume to Adjust; the other callbacks do nothing. It is
      * registered only when a non-blank Adjust token is set.
      */
     class AdjustLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {

                Adjust.onPause()

        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {

                Adjust.onResume()

        }


    }
}
