/*
 * Runs a paywall and purchase SDK from setup to receipt validation. initZenvaBexWith sets up the
 * API, logging and event clients and requests settings; applying those settings starts Zotlo, the
 * location lookups, attribution and Play billing with the configured product codes.
 * setUserProperties waits in callbacksAfterRegister until attribution data arrives. showPaywall
 * waits in paywallRequests until isPaywallReady, then calls the page API, and
 * handleGetPageResponse stores the page products, records view history in Paper and writes the
 * returned JS bundle to the cache before opening a React activity. Purchases requested over
 * EventBus go to PurchaseKit or Zotlo, and their results are validated through PloutosHelper and
 * republished as paywall events.
 */
package zenvabex.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.eventhubcore.client.EventHubClient
import com.android.eventhubcore.data.EventHubEnvironment
import com.facebook.react.bridge.WritableNativeMap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.teldetro.ploutos.PloutosHelper
import com.teldetro.ploutos.helper.PloutosServerManager
import com.teldetro.ploutos.model.ProductItem
import com.teldetro.ploutos.model.PurchaseResponse
import com.teldetro.ploutos.model.PurchaseSubscription
import com.teldetro.ploutos.model.PurchaseSubscriptionItem
import io.paperdb.Paper
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import manager.attributionagent.AttributionAgent
import manager.attributionagent.DEEP_LINK_RESPONSE
import manager.attributionagent.model.DeepLinkResponse
import manager.eventbus.BillingBus
import manager.eventbus.BillingEventType
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.purchasekit.PurchaseKit
import manager.purchasekit.ValidationData
import manager.purchasekit.ValidationType
import manager.zotlo.Zotlo
import manager.zotlo.models.ZotloEnvironment
import manager.zotlo.models.ZotloUserProperties
import manager.zotlo.utils.ZotloEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import zenvabex.ZenvaBexHeadlessHolderActivity
import zenvabex.core.helper.LogHelper
import zenvabex.core.helper.ZenvaBexEventHelper
import zenvabex.core.helper.ZenvaBexProgressDialog
import zenvabex.core.models.CustomFont
import zenvabex.core.models.EventHubRequest
import zenvabex.core.models.EventHubRequestFail
import zenvabex.core.models.OnCloseProduct
import zenvabex.core.models.PageProductProvider
import zenvabex.core.models.PageResponse
import zenvabex.core.models.PaywallActionShowDisabledInfo
import zenvabex.core.models.PaywallFailureResponse
import zenvabex.core.models.PaywallPurchasingProductInfo
import zenvabex.core.models.ProrationType
import zenvabex.core.models.PurchaseUpgradePolicy
import zenvabex.core.models.ReactPageProduct
import zenvabex.core.models.SubscriptionDetail
import zenvabex.core.models.SubscriptionErrorResponse
import zenvabex.core.models.SubscriptionResponse
import zenvabex.core.models.SubscriptionValidation
import zenvabex.core.models.ViewHistoryRequest
import zenvabex.core.models.ViewHistoryResponse
import zenvabex.core.models.ZenvaBexEnvironment
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.ZenvaBexProductModel
import zenvabex.core.models.ZenvaBexPurchaseFailedInfo
import zenvabex.core.models.ZenvaBexSettingsModel
import zenvabex.core.networking.ZenvaBexApiHelper
import zenvabex.core.react.MultipleCustomFontHelper
import zenvabex.core.react.SDK
import zenvabex.core.react.SDKActivity
import zenvabex.core.react.ZenvaBexEmitter

/**
 * Maps display density to a bucket name by exclusive upper bounds: 0.5 gives "ldpi", 1.75 gives
 * "xhdpi", 2.625 gives "xxhdpi", and anything from 3 up gives "xxxhdpi".
 */
internal fun getDpi(activity: Activity): String {
    val density = activity.resources.displayMetrics.density
    return when {
        density < 0.75 -> "ldpi"
        density < 1 -> "mdpi"
        density < 1.5 -> "hdpi"
        density < 2 -> "xhdpi"
        density < 3 -> "xxhdpi"
        else -> "xxxhdpi"
    }
}

/**
 * Returns false as soon as one check fails, in this order: a low-RAM device, fewer than 4
 * processors, or a per-app heap class under 128 MB. For example, 8 cores with memoryClass 256
 * gives true, and 8 cores with 96 gives false. showPaywall sends the negation of this result to
 * the page API.
 */
internal fun getHighPerformingDevice(context: Activity): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val isLowRamDevice = activityManager.isLowRamDevice
    if (isLowRamDevice) return false
    val numCores = Runtime.getRuntime().availableProcessors()
    if (numCores < 4) return false
    val memClass = activityManager.memoryClass
    return memClass >= 128
}

/**
 * The micros price is divided by 1,000,000 and rounded up to two decimals: 4990000 gives "4.99",
 * 1234567 gives "1.24".
 */
fun mapPageProduct(skus: List<SkuDetails?>?): List<ReactPageProduct>? {
    // A null list gives null. A null entry still yields a ReactPageProduct with every field null,
    // so the output keeps the input's size and order.
    return skus?.map { skuDetail ->
        ReactPageProduct(
            skuDetail?.price,
            skuDetail?.let { BigDecimal(skuDetail.priceAmountMicros) }
                ?.divide(BigDecimal(1000000), 2, RoundingMode.UP)
                ?.toPlainString(),
            skuDetail?.subscriptionPeriod,
            null,
            skuDetail?.sku
        )
    }
}

/**
 * Keeps only products whose provider is ZOTLO, in input order. They get an empty subscription
 * period and no offer. Their price is the value's toString form, without the micros rounding
 * mapPageProduct applies.
 */
fun mapZotloPageProduct(pageProduct: List<PageResponse.Data.PageProduct>): List<ReactPageProduct> {
    return pageProduct.filter { it.provider == PageProductProvider.ZOTLO.productType }
        .map { product ->
            ReactPageProduct(
                priceText = product.priceText,
                price = product.price.toString(),
                subscriptionPeriod = "",
                pageOffer = null,
                sku = product.code
            )
        }
}

/**
 * Process-wide singleton holding all SDK state, including a Context in the context field. Most
 * lateinit fields are set only once settings are applied or setUserProperties runs, and reading
 * them earlier throws UninitializedPropertyAccessException.
 */
@SuppressLint("StaticFieldLeak")
object ZenvaBex {

    // BILLING
    private lateinit var productList: List<String>
    /**
     * Holds the latest request built by showPaywall(...). Queued entries read this property when
     * they run, so they all execute whatever request it holds at that moment.
     */
    var showPaywall: () -> Unit = {}

    /**
     * Called by onSkuNotFound with the SKU list and purchase type, right after code 10204 is
     * reported.
     */
    var skuErrorListener: (skuList: String, purchasedType: String?) -> Unit = { _, _ -> }
    /**
     * Assigned only after a successful receipt validation, either in validateReceipt or in
     * ZenvaBexVerifyReceiptSuccess; reading it before that throws.
     */
    lateinit var subscriptionValidation: SubscriptionValidation

    /**
     * SANDBOX turns on debug mode in PloutosServerManager, LogHelper and ZenvaBexApiHelper.
     * PRODUCTION selects the production Zotlo environment and passes true as AttributionAgent's
     * production flag.
     */
    @JvmStatic
    lateinit var environment: ZenvaBexEnvironment
    /**
     * Set by setUserProperties or updateUserProperties, with AUTO as the default. It stays
     * uninitialised until one of them runs.
     */
    internal lateinit var environmentStyle: ZenvaBexEnvironmentStyle
    private lateinit var zenvaBexApiKey: String
    /**
     * Taken from settings.ploutosClientApiSecretKey. The same key initialises Zotlo, and an empty
     * key turns receipt validation off through isPloutosEnabled.
     */
    lateinit var ploutosApiKey: String
    /**
     * Becomes an empty string when the settings carry no token.
     */
    lateinit var adjustToken: String

    /**
     * At most one dialog exists: showLoading creates it only while this is null, and hideLoading
     * clears it in finally, even when dismiss throws.
     */
    private var zenvaBexProgressBar: ZenvaBexProgressDialog? = null
    /**
     * Font fields passed in by setFontFields. If none are set when settings are applied, an empty
     * array is used.
     */
    private var fields: Array<Field>? = null

    /**
     * Set by showPaywall. It is used to start the headless holder activity and to store page
     * products in SharedPreferences, and both steps do nothing while it is still null.
     */
    private var context: Context? = null
    /**
     * versionName from the package info, or an empty string when that is null. It is sent with
     * page, receipt-validation and registration calls.
     */
    private lateinit var appVersion: String

    /**
     * Receives numeric codes as strings, for example "10303" when deviceId is empty, "10203" when
     * no products are configured and "10501" when there is nothing to restore.
     */
    var zenvaBexEventListener: ((String) -> Unit) = {}
    /**
     * Receives the exception message when saving or opening the JS bundle fails.
     */
    internal var onZenvaBexErrorFunc: (e: String) -> Unit = {}

    private var onZenvaBexReadyFunc: (() -> Unit)? = null

    /**
     * Null until settings are applied; until then, validateReceipt and verifyReceipt send 0 as the
     * subscription id.
     */
    private var zenvaBexSettingsModel: ZenvaBexSettingsModel? = null
    /**
     * Filled from the deep-link response when attribution data arrives, together with
     * attributionTrackerIds and gpsAdId. Until then, showPaywall sends an empty map and Ploutos
     * registration gets nulls.
     */
    private var advertisementAttributions: Map<String, String>? = null
    private var attributionTrackerIds: Map<String, String>? = null
    private var gpsAdId: String? = null
    /**
     * Keeps the three subscriptions made in subscribeEventListeners.
     */
    private val compositeDisposable = CompositeDisposable()
    private var fonts: ArrayList<CustomFont> = arrayListOf()

    /**
     * Product chosen by the last PURCHASE event. It is attached to the purchase events sent to the
     * event hub.
     */
    internal var pageProduct: PageResponse.Data.PageProduct? = null
    internal lateinit var getPageResponse: PageResponse
    /**
     * On-close data from the last page response, sent back with the next page request. It is
     * cleared when makeRequest is false, when the page is not to be shown, or after a successful
     * validation.
     */
    internal var onCloseInfo: OnCloseProduct? = null
    /**
     * Overwritten only by a non-null testPageId, so a response without one keeps the previous id.
     * It is reset to null when a page is not to be shown.
     */
    internal var pageId: Int? = null
    /**
     * While this is false, showPaywall queues its request in paywallRequests instead of calling
     * the page API.
     */
    internal var isPaywallReady = false
    /**
     * Results of the location lookups, keyed by service name. The map fills in as replies arrive,
     * so a page request carries only the lookups finished so far.
     */
    internal var locations: Map<String, Map<String, String>> = mapOf()
    /**
     * Becomes true when attribution data arrives; until then, setUserProperties requests wait in
     * callbacksAfterRegister.
     */
    private var registered = false
    /**
     * When false, successful billing events are not sent for receipt validation.
     */
    private var isPloutosEnabled = false
    /**
     * Prevents a second Ploutos registration. It is reset by initZenvaBexWith and by a failed
     * registration.
     */
    private var didRegisterPloutos = false
    /**
     * push adds at the head and pop takes from the head, so queued requests run newest first.
     */
    private val callbacksAfterRegister: LinkedList<(() -> Unit)> = LinkedList()
    /**
     * Filled by showPaywall while the paywall is not ready. Each entry invokes the showPaywall
     * property as it is when the entry runs.
     */
    internal val paywallRequests: LinkedList<(() -> Unit)> = LinkedList()

    @JvmStatic
    lateinit var cdnBaseUrl: String

    /**
     * Empty until setUserProperties runs. While it is empty, paywall requests and receipt
     * validations stop with error 10303.
     */
    private var deviceId: String
    /**
     * Start from the default locale and are replaced by setUserProperties or updateUserProperties.
     */
    private var countryCode: String
    private var languageCode: String
    /**
     * Weak reference set when a paywall request runs. A GIAP purchase starts only while that
     * activity is still reachable.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * Products configured in settings; startPurchaseFlow compares their durations.
     */
    private var productListFromSettings: List<ZenvaBexProductModel> = listOf()
    /**
     * Products from the last page response. A PURCHASE event looks up the chosen code in this
     * list.
     */
    private var pageProducts: List<PageResponse.Data.PageProduct>? = listOf()

    /**
     * These defaults, with upgradePolicy, stay in force until setProductUpgradePolicy changes
     * them. Under DISABLE_ALL_POLICIES every purchase is a plain purchase.
     */
    private var prorationType: ProrationType = ProrationType.IMMEDIATE_WITHOUT_PRORATION
    private var upgradePolicy: PurchaseUpgradePolicy = PurchaseUpgradePolicy.DISABLE_ALL_POLICIES

    /**
     * Can be replaced by the host. The restore-empty hook reads this property each time it fires,
     * so a later assignment still takes effect.
     */
    var onNothingToRestore: () -> Unit = {}

    /**
     * This runs on first access to ZenvaBex, so the event subscriptions and the restore-empty hook
     * are in place before initZenvaBexWith.
     */
    init {
        // An empty deviceId is what the paywall and validation checks treat as "properties not
        // set".
        deviceId = ""
        countryCode = Locale.getDefault().country
        languageCode = Locale.getDefault().language

        subscribeEventListeners()

        PurchaseKit.onRestoreEmpty = {
            zenvaBexEventListener("10501")
            onNothingToRestore()
        }
    }

    /**
     * Must run first. It sets the API key, the environment and appVersion, then requests settings
     * asynchronously, so products, the Ploutos key and Zotlo exist only after the settings
     * response has been applied.
     */
    fun initZenvaBexWith(
        application: Application,
        activity: Activity,
        apiKey: String,
        environment: ZenvaBexEnvironment
    ) {
        zenvaBexApiKey = apiKey
        this.environment = environment
        // A null versionName becomes an empty string.
        appVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        // Lets a repeated init register with Ploutos again.
        didRegisterPloutos = false
        PloutosServerManager.setDebuggable(environment == ZenvaBexEnvironment.SANDBOX)
        LogHelper.setLogStatus(environment == ZenvaBexEnvironment.SANDBOX)
        ZenvaBexApiHelper.setTest(environment == ZenvaBexEnvironment.SANDBOX)
        ZenvaBexEventHelper.initEventHelper(apiKey)
        ZenvaBexApiHelper.initWithApiKey(zenvaBexApiKey, this.environment)
        // EventHubClient always uses its production environment, whatever environment was passed
        // in.
        EventHubClient.init(activity, EventHubEnvironment.PRODUCTION)
        // Paper must be initialized before the view history under "ZENVABEX_TIMESTAMPS" is read or
        // written.
        Paper.init(application)
        // If the settings fetch fails, handleSettings never runs, and the lateinit values it
        // assigns stay unset.
        ZenvaBexApiHelper.getSettings(
            InitSettingsHandler(application, activity),
            InitErrorHandler
        )
    }

    /**
     * Applies settings in a fixed order: keys and disabled events, then Zotlo, fonts, location
     * lookups and attribution, and finally billing with the configured product codes.
     */
    internal fun handleSettings(
        settings: ZenvaBexSettingsModel,
        application: Application,
        activity: Activity
    ) {
        zenvaBexSettingsModel = settings
        adjustToken = settings.adjustApplicationToken ?: ""
        ploutosApiKey = settings.ploutosClientApiSecretKey
        isPloutosEnabled = settings.ploutosClientApiSecretKey.isNotEmpty()
        fonts = (settings.fonts ?: arrayListOf())
        ZenvaBexEventHelper.setDisabledEvent(settings.disabledEvents ?: arrayListOf())

        // Zotlo is given the Ploutos key, and any environment other than PRODUCTION maps to the
        // Zotlo SANDBOX environment.
        Zotlo.initialize(
            activity, ploutosApiKey, when (environment) {
                ZenvaBexEnvironment.PRODUCTION -> ZotloEnvironment.PRODUCTION
                else -> ZotloEnvironment.SANDBOX
            }
        )
        // Fonts are applied only when settings list some. The fields set through setFontFields are
        // read once, here.
        if (fonts.isNotEmpty()) {
            MultipleCustomFontHelper.setTypeFaceForReact(
                activity,
                fields ?: emptyArray(), fonts
            )
        }
        // Only starts the lookups; locations fills in later as replies arrive.
        findLocation(settings.locationServices)
        // initializationTimeout is in seconds and is converted to milliseconds, so 5 becomes 5000.
        AttributionAgent.init(
            activity,
            settings.adjustApplicationToken,
            settings.initializationTimeout * 1000L,
            environment == ZenvaBexEnvironment.PRODUCTION,
            settings.appsFlyerDevKey
        )

        settings.run {
            productListFromSettings = products
            try {
                // If mapping the codes throws, billing starts with an empty product list.
                productList = products.map { it.code }
            } catch (e: Exception) {
                productList = listOf()
            }

            // An empty list still goes to initBillingWith, after code 10203 is reported.
            if (productList.isEmpty()) {
                zenvaBexEventListener("10203")
            }

            PurchaseKit.initBillingWith(
                application, productList
            )
        }
    }

    /**
     * Reports code 10204, then forwards the same arguments to skuErrorListener.
     */
    @JvmStatic
    fun onSkuNotFound(skuList: String, purchasedType: String?) {
        zenvaBexEventListener("10204")
        skuErrorListener(skuList, purchasedType)
    }

    /**
     * Validates a Play (GIAP) purchase through PloutosHelper for the current page and settings id.
     * On success it stores subscriptionValidation and publishes PAYWALL_PURCHASE_SUCCESS. It then
     * clears onCloseInfo and sends purchaseAttemptSucceeded only when a response was built.
     * Failures go to ValidateReceiptErrorHandler with the same validation type.
     */
    fun validateReceipt(type: ValidationType) {
        val productType = PageProductProvider.GIAP.productType
        val subId = zenvaBexSettingsModel?.id ?: 0

        // Without a deviceId there is no validation request, only the 10303 code and a failure
        // event.
        if (deviceId.isEmpty()) {
            zenvaBexEventListener("10303")
            val response = PaywallFailureResponse(
                "10303",
                "ZenvaBex Properties Not Set"
            )
            EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value, response))
            return
        }

        PloutosHelper.verifyReceipt(
            appVersion,
            pageId,
            subId,
            deviceId,
            productType,
            apiKey = ploutosApiKey,
            successFunc = { response: PurchaseResponse ->
                val data: PurchaseSubscription? = response.data
                val item: PurchaseSubscriptionItem? = data?.subscriptions?.firstOrNull()
                subscriptionValidation = SubscriptionValidation(
                    true,
                    item?.inPremiumPeriod == 1,
                    item?.expiresDateTime
                )
                EventBus.publish(EventModel(-1950915365, ""))
                val subscriptions: ArrayList<PurchaseSubscriptionItem>? = response.data?.subscriptions
                val products: ArrayList<ProductItem>? = response.data?.products
                val detail = if (subscriptions == null || products == null) {
                    // If either list is missing, the detail is null, PAYWALL_PURCHASE_SUCCESS
                    // carries null data, and purchaseAttemptSucceeded is not sent.
                    null
                } else {
                    SubscriptionDetail(subscriptions, products)
                }
                val subscriptionResponse = detail?.let { SubscriptionResponse(type, it) }
                EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.value, subscriptionResponse))
                onCloseInfo = null
                if (subscriptionResponse != null) {
                    ZenvaBexEventHelper.sendEventWithProduct(
                        "purchaseAttemptSucceeded",
                        EventHubRequest(pageId, pageProduct, null)
                    )
                }
            },
            errorFunc = ValidateReceiptErrorHandler(type)
        )
    }


    /**
     * Validates a Zotlo purchase: responseData is the payload from the Zotlo success event and
     * provider is the product type. Unlike validateReceipt, it neither sets subscriptionValidation
     * nor clears onCloseInfo nor reports to the event hub. Errors become PAYWALL_PURCHASE_FAILED
     * with the error's text as the reason.
     */
    private fun verifyReceipt(
        validationType: ValidationType,
        responseData: String,
        provider: String
    ) {

        val productType = provider
        val subId = zenvaBexSettingsModel?.id ?: 0

        if (deviceId.isEmpty()) {
            zenvaBexEventListener("10303")
            val response = PaywallFailureResponse(
                "10303",
                "ZenvaBex Properties Not Set"
            )
            EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value, response))
            return
        }

        PloutosHelper.verifyReceipt(
            appVersion,
            pageId,
            subId,
            deviceId,
            productType,
            responseData,
            ploutosApiKey,
            successFunc = { response: PurchaseResponse ->
                val data: PurchaseSubscription? = response.data
                val subscriptions = data?.subscriptions
                val products = data?.products
                val subscriptionResponse = if (subscriptions == null || products == null) {
                    // If either list is missing, the success event is published with null data.
                    null
                } else {
                    SubscriptionResponse(validationType, SubscriptionDetail(subscriptions, products))
                }
                EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_SUCCESS.value, subscriptionResponse))
            },
            errorFunc = {
                val info = ZenvaBexPurchaseFailedInfo("", it.toString(), "", false)
                EventBus.publish(
                    EventModel(
                        ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value,
                        SubscriptionErrorResponse(validationType, info)
                    )
                )
            }
        )

    }


    /**
     * Does nothing while a dialog already exists. Exceptions while building or showing the dialog
     * are only printed.
     */
    private fun showLoading(activity: Activity) {
        try {
            if (zenvaBexProgressBar == null) {
                zenvaBexProgressBar = ZenvaBexProgressDialog()
                zenvaBexProgressBar?.setConfig(
                    cancelable = false,
                    backgroundColor = android.R.color.black
                )
                zenvaBexProgressBar?.show(WeakReference(activity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideLoading() {
        try {
            zenvaBexProgressBar?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            zenvaBexProgressBar = null
        }
    }

    /**
     * Publishes PAYWALL_RESPONSE_RECEIVED first. The top-level openReactActivityByPath is launched
     * in GlobalScope, so this returns before the activity opens.
     */
    private fun openReactActivityByPath(
        pathOfJSBundleFile: String,
        activity: Activity,
        bundle: Bundle?,
        style: ZenvaBexEnvironmentStyle,
        pageId: Int?
    ) {
        EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_RECEIVED.value, ""))
        GlobalScope.launch {
            zenvabex.core.openReactActivityByPath(activity, pathOfJSBundleFile, bundle, style, pageId)
        }
    }

    /**
     * Replaces index.bundle in the app cache with the page's JS bundle, then opens it. Any
     * exception while writing or opening is passed to onZenvaBexErrorFunc, and no page opens.
     */
    private fun saveBundleData(
        body: String,
        activity: Activity,
        bundle: Bundle?,
        style: ZenvaBexEnvironmentStyle,
        pageId: Int?
    ) {
        try {
            val bodyWithUTF8 = String(
                body.toByteArray(StandardCharsets.UTF_8),
                StandardCharsets.UTF_8
            )
            val file = File(
                activity.applicationContext?.cacheDir, "index.bundle"
            )
            if (file.exists()) file.delete()
            file.printWriter().use { out ->
                out.print(bodyWithUTF8)
                out.close()
            }
            openReactActivityByPath(
                pathOfJSBundleFile = file.absolutePath,
                activity,
                bundle,
                style,
                pageId
            )
        } catch (e: Exception) {
            onZenvaBexErrorFunc(e.message.toString())
        }

    }

    private fun openActivity() {
        val intent = Intent(context, ZenvaBexHeadlessHolderActivity::class.java)
        context?.startActivity(intent)
    }

    private fun closeActivity() {
        EventBus.publish(EventModel(1531563520, ""))
    }


    /**
     * Handles the page API reply. It updates pageId and onCloseInfo, fetches SKUs for GIAP
     * products and caches all page products. Then it does one of three things: shows the page from
     * its bundle, reports a failure when showPage is true but no products came back, or closes the
     * paywall and publishes DO_NOT_SHOW.
     */
    internal fun handleGetPageResponse(
        response: PageResponse,
        activity: Activity,
        bundle: Bundle?,
        style: ZenvaBexEnvironmentStyle,
        action: String?
    ) {

        response.data?.testPageId.let {
            if (it != null) {
                pageId = it
            }
        }

        // Code 10102 for an empty product list is reported whether or not the page is shown.
        if (response.data?.products.isNullOrEmpty()) {
            zenvaBexEventListener.invoke("10102")
        }

        onCloseInfo = response.data?.onClose

        // makeRequest false drops the on-close data, so the next page request sends none; a null
        // makeRequest keeps it.
        if (onCloseInfo?.makeRequest == false) {
            onCloseInfo = null
        }

        response.data?.let { data ->
            data.products?.let { productFromResponse ->
                val giapProducts =
                    productFromResponse.filter { it.provider == PageProductProvider.GIAP.productType }
                // Only GIAP codes go to Play billing; Zotlo products are bought through Zotlo.
                PurchaseKit.fetchSku(giapProducts.map { it.code })
                pageProducts = productFromResponse

                // The full list, all providers included, is stored as JSON under
                // PRODUCTS/productList. With no context yet, the write is skipped, and commit
                // writes synchronously.
                context?.getSharedPreferences("PRODUCTS", Context.MODE_PRIVATE).let { pref ->
                    pref?.edit()?.putString("productList", Gson().toJson(productFromResponse))
                        ?.commit()
                }
            }

        }

        if (response.data?.showPage == true) {
            this.cdnBaseUrl = response.data.cdnBaseUrl ?: ""
            // View history is updated only when the page is to be shown.
            response.data.viewData?.let { saveTimeStampData(it) }
            // showPage without products publishes failure 10203, reports viewFailed, and still
            // publishes PAYWALL_RESPONSE_RECEIVED.
            if (response.data.products.isNullOrEmpty()) {
                val response = PaywallFailureResponse(
                    "10203",
                    "Paywall Not Opened"
                )
                EventBus.publish(
                    EventModel(
                        ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value,
                        response
                    )
                )
                // action holds the action string that showPaywall passes in.
                ZenvaBexEventHelper.sendEventWithReason(
                    "viewFailed",
                    EventHubRequest(
                        pageId,
                        null,
                        EventHubRequestFail(
                            response.reason,
                            response.errorCode,
                            action ?: ""
                        )
                    )
                )
                EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_RECEIVED.value, ""))
            } else {
                // A page to be shown that has no bundle data opens nothing, and no further event
                // is published here.
                response.data.pageBundleData?.let {
                    saveBundleData(
                        it,
                        activity,
                        bundle,
                        style,
                        pageId
                    )
                }
            }
        } else {
            // The on-close data is dropped and any open page is closed. DO_NOT_SHOW carries pageId
            // before the id is cleared below.
            onCloseInfo = null
            closePaywall()
            EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_RECEIVED.value, ""))
            EventBus.publish(
                EventModel(
                    ZenvaBexEvent.DO_NOT_SHOW.value,
                    PaywallActionShowDisabledInfo(pageId)
                )
            )
            pageId = null
        }
    }

    /**
     * @return this device's view history, keyed by test id
     */
    private fun getUserViewHistory(): HashMap<Int, ViewHistoryRequest> {
        // Missing storage and a missing entry for this deviceId both give an empty map.
        return (Paper.book()
            .read<HashMap<String?, HashMap<Int, ViewHistoryRequest>>>("ZENVABEX_TIMESTAMPS")
            ?: HashMap())[deviceId]
            ?: HashMap()
    }

    /**
     * Records one view of savedData.testId under the current deviceId. A new test id starts at
     * count 1; a known one takes the new timestamp and counts up only when savedData.count is
     * true. For example, a stored count of 2 becomes 3 with count=true and stays 2 with
     * count=false.
     */
    private fun saveTimeStampData(savedData: ViewHistoryResponse) {
        // view history of all devices, keyed by device id
        val all = Paper.book()
            .read<HashMap<String?, HashMap<Int, ViewHistoryRequest>>>("ZENVABEX_TIMESTAMPS")
            ?: HashMap()
        val deviceHistory =
            all[deviceId] ?: hashMapOf()

        val thisIdObject = deviceHistory[savedData.testId]

        if (thisIdObject == null) {
            val viewHistoryRequest = ViewHistoryRequest()
            viewHistoryRequest.timestamp = savedData.timestamp
            viewHistoryRequest.count = 1
            deviceHistory[savedData.testId ?: 0] = viewHistoryRequest
            // The device map is put back into all only for a new device. An existing device's map
            // is already referenced from all, so the write below includes the change.
            all[deviceId] = deviceHistory
        } else {
            thisIdObject.timestamp = savedData.timestamp
            if (savedData.count == true) {
                thisIdObject.count = thisIdObject.count + 1
            }
        }
        Paper.book().write("ZENVABEX_TIMESTAMPS", all)
    }


    /**
     * Sets the user's identity in EventHubClient and Zotlo at once, then registers with Ploutos
     * once attribution data has arrived. successFunc runs after a successful registration, or at
     * once if registration already happened. It needs initZenvaBexWith and the applied settings
     * first, because registration reads appVersion and ploutosApiKey.
     */
    fun setUserProperties(
        deviceId: String,
        countryCode: String,
        languageCode: String,
        phoneNumber: String = "",
        email: String = "",
        firstName: String = "",
        lastName: String = "",
        successFunc: () -> Unit = {},
        environmentStyle: ZenvaBexEnvironmentStyle = ZenvaBexEnvironmentStyle.AUTO,
    ) {
        this.deviceId = deviceId
        this.languageCode = languageCode
        this.countryCode = countryCode
        this.environmentStyle = environmentStyle
        EventHubClient.setUserProperties(
            deviceId,
            countryCode,
            languageCode
        )
        Zotlo.setUserProperties(
            ZotloUserProperties(
                uuid = deviceId,
                country = countryCode,
                phoneNumber = phoneNumber,
                platform = "android",
                email = email,
                firstName = firstName,
                lastName = lastName
            )
        )
        val registerPloutos = {
            if (!didRegisterPloutos) {
                // The flag is set before the call is issued, not in the success callback, and
                // cleared again if registration fails (at once for an empty deviceId, later for a
                // network error), so a later call registers again.
                didRegisterPloutos = true
                // Country and language are read from the fields when the request runs, so an
                // updateUserProperties call in between changes them; deviceId is this call's own
                // argument.
                PloutosHelper.registerPloutosWith(
                    this.countryCode,
                    gpsAdId,
                    advertiseAttributions = advertisementAttributions,
                    attributionTrackerIds = attributionTrackerIds,
                    appVersion = appVersion,
                    apiKey = ploutosApiKey,
                    languageCode = this.languageCode,
                    deviceId = deviceId,
                    successFunc = { successFunc() },
                    errorFunc = { didRegisterPloutos = false }
                )
            } else {
                successFunc()
            }
        }
        val request = SetUserPropertiesRequest(registerPloutos)
        // before attribution data arrives, the request waits in callbacksAfterRegister
        if (registered)
            request.invoke()
        else
            callbacksAfterRegister.push { request() }
    }

    /**
     * Starts one asynchronous GET per location service, with that service's headers, through a
     * Firebase-monitored OkHttp client. Each reply's top-level JSON keys are stored as strings
     * under the service key, and a failed or non-JSON reply stores an empty map.
     */
    private fun findLocation(
        service: Map<String, ZenvaBexSettingsModel.LocationService>
    ) {
        val client = OkHttpClient.Builder().build()
        val res = linkedMapOf<String, Map<String, String>>()
        for ((key, model) in service) {
            val resItem = linkedMapOf<String, String>()
            val builder = Request.Builder().url(model.url)
            model.headers.forEach {
                builder.addHeader(
                    it.key,
                    it.value
                )
            }
            FirebasePerfOkHttpClient.enqueue(client.newCall(builder.build()), object : Callback {
                override fun onResponse(
                    call: Call,
                    response: Response
                ) {
                    val string = response.body?.string()
                    try {
                        // A null body parses an empty string, which throws, so the item stays
                        // empty.
                        val json = JSONObject(string ?: "")
                        json.keys().forEach {
                            // Nested values keep their JSON text: {"a":{"b":1}} stores "a" as
                            // {"b":1}, and a JSON null becomes the string "null".
                            resItem[it] = json.opt(it).toString()
                        }
                    } catch (e: Exception) {
                        // not a JSON object; the item stays empty
                    }
                    res[key] = resItem
                    // locations points at the same map after every reply, so later replies also
                    // show through it.
                    locations = res
                }

                override fun onFailure(
                    call: Call,
                    e: IOException
                ) {
                    res[key] = resItem
                    locations = res
                }
            })
        }
    }

    /**
     * Unlike setUserProperties, it keeps deviceId, updates only Zotlo, and leaves EventHubClient
     * and the Ploutos registration as they are.
     */
    fun updateUserProperties(
        countryCode: String,
        languageCode: String,
        environmentStyle: ZenvaBexEnvironmentStyle = ZenvaBexEnvironmentStyle.AUTO,
        phoneNumber: String = "",
        email: String = "",
        firstName: String = "",
        lastName: String = ""
    ) {
        this.languageCode = languageCode
        this.countryCode = countryCode
        this.environmentStyle = environmentStyle
        Zotlo.updateUserProperties(
            ZotloUserProperties(
                uuid = deviceId,
                country = countryCode,
                phoneNumber = phoneNumber,
                email = email,
                firstName = firstName,
                lastName = lastName
            )
        )
    }

    /**
     * Does nothing when no SDK instance exists.
     */
    fun closePaywall() {
        (SDK.instance)?.closePage()
    }

    fun consumeProduct(productId: String) {
        PurchaseKit.consumeProduct(productId)
    }

    /**
     * Must be called before settings are applied, since the fields are read only once, at that
     * point.
     */
    fun setFontFields(fields: Array<Field>) {
        this.fields = fields
    }

    /**
     * Builds the paywall request and runs it at once if the paywall is ready, otherwise queues it.
     * When it runs, it keeps a weak reference to the activity and publishes PAYWALL_REQUESTED. It
     * then either fails with 10303 for an empty deviceId or calls the page API with device,
     * locale, attribution, density, performance, on-close and view-history data, plus the location
     * results gathered so far.
     */
    fun showPaywall(
        activity: Activity,
        action: String,
        bundle: Bundle? = null,
        errorFunc: (String) -> Unit = {}
    ) {
        context = activity
        showPaywall = {
            ZenvaBex.activity = WeakReference(activity)
            EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_REQUESTED.value, ""))
            if (deviceId.isEmpty()) {
                zenvaBexEventListener.invoke("10303")
                val response = PaywallFailureResponse("10303", "ZenvaBex Properties Not Set")
                EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value, response))
            } else {
                ZenvaBexApiHelper.callPageApi(
                    action,
                    deviceId,
                    gpsAdId,
                    appVersion,
                    countryCode,
                    languageCode,
                    advertisementAttributions ?: mapOf(),
                    getDpi(activity),
                    !getHighPerformingDevice(activity),
                    onCloseInfo,
                    getUserViewHistory(),
                    locations,
                    ShowPaywallResponseHandler(activity, bundle, action),
                    ShowPaywallFailureHandler(action, errorFunc)
                )
            }
        }
        if (isPaywallReady) {
            showPaywall.invoke()
            // Resetting after a direct run means a queued entry that runs later does nothing.
            // isPaywallReady itself is not changed here.
            showPaywall = {}
        } else {
            paywallRequests.push { showPaywall.invoke() }
        }
    }

    fun setProductUpgradePolicy(
        prorationType: ProrationType,
        upgradePolicy: PurchaseUpgradePolicy
    ) {
        this.upgradePolicy = upgradePolicy
        this.prorationType = prorationType
    }

    /**
     * Sets the same two fields as setProductUpgradePolicy. Either call affects only purchases
     * started afterwards.
     */
    fun updateProductUpgradePolicy(
        prorationType: ProrationType,
        upgradePolicy: PurchaseUpgradePolicy
    ) {
        this.upgradePolicy = upgradePolicy
        this.prorationType = prorationType
    }

    /**
     * Chooses between a plain purchase and replacing the first active subscription, following
     * upgradePolicy. A longer duration counts as an upgrade: a new duration of 12 against an old
     * duration of 1 sets isDowngradable to false, and equal durations leave both flags true. A
     * disallowed change publishes PAYWALL_PURCHASE_FAILED with code 8000 or 8001 instead of
     * opening billing.
     */
    private fun startPurchaseFlow(activity: Activity, productCode: String) {
        val activeSubscriptions: List<Purchase> = PurchaseKit.fetchActiveSubscriptions()
        var oldSku = ""
        var purchaseToken = ""
        if (activeSubscriptions.isNotEmpty()) {
            // With no active subscription, oldSku and purchaseToken stay empty strings.
            oldSku = activeSubscriptions[0].skus.firstOrNull() ?: ""
            purchaseToken = activeSubscriptions[0].purchaseToken ?: ""
        }
        val newProduct = productListFromSettings.filter { it.code == productCode }.firstOrNull()
        val oldProduct = productListFromSettings.filter { it.code == oldSku }.firstOrNull()

        // without both products to compare, every change is allowed
        var isUpgradable = true
        var isDowngradable = true
        if (newProduct != null && oldProduct != null) {
            if (newProduct.duration < oldProduct.duration) {
                isUpgradable = false
            } else if (newProduct.duration > oldProduct.duration) {
                isDowngradable = false
            }
        }

        when (upgradePolicy) {
            PurchaseUpgradePolicy.DISABLE_ALL_POLICIES -> {
                PurchaseKit.startPurchaseFlow(activity, productCode)
            }

            PurchaseUpgradePolicy.ENABLE_ALL_POLICIES -> {
                PurchaseKit.startUpgradeDowngradePurchaseFlow(
                    activity, oldSku, productCode, purchaseToken,
                    prorationType.upgradeDowngradeType
                )
            }

            PurchaseUpgradePolicy.ENABLE_ONLY_UPGRADE -> {
                if (isUpgradable) {
                    PurchaseKit.startUpgradeDowngradePurchaseFlow(
                        activity, oldSku, productCode, purchaseToken,
                        prorationType.upgradeDowngradeType
                    )
                } else {
                    val info = ZenvaBexPurchaseFailedInfo("", "Not Upgradable Policy", "8000", false)
                    val error = SubscriptionErrorResponse(ValidationType.PURCHASE, info)
                    EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value, error))
                }
            }

            PurchaseUpgradePolicy.ENABLE_ONLY_DOWNGRADE -> {
                if (isDowngradable) {
                    PurchaseKit.startUpgradeDowngradePurchaseFlow(
                        activity, oldSku, productCode, purchaseToken,
                        prorationType.upgradeDowngradeType
                    )
                } else {
                    val info = ZenvaBexPurchaseFailedInfo("", "Not Downgradable Policy", "8001", false)
                    val error = SubscriptionErrorResponse(ValidationType.PURCHASE, info)
                    EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value, error))
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs once, from init. It registers three subscriptions: paywall and Zotlo events on
     * EventBus, billing results on BillingBus, and the attribution event that releases queued
     * setUserProperties requests and publishes ZenvaBex_READY.
     */
    private fun subscribeEventListeners() {
        compositeDisposable.add(
            EventBus.subscribe { model ->
                when (model?.type) {
                    ZenvaBexEvent.CLOSE.value -> {
                    }

                    ZenvaBexEvent.PURCHASE.value -> {
                        val productCode = model.data.toString()
                        // Exactly one page product must have this code, or single throws; a null
                        // pageProducts leaves pageProduct null.
                        pageProduct = pageProducts?.single { it.code == productCode }

                        EventBus.publish(
                            EventModel(
                                ZenvaBexEvent.PAYWALL_PURCHASING_PRODUCT.value,
                                PaywallPurchasingProductInfo(model.data.toString())
                            )
                        )
                        val request = EventHubRequest(
                            pageId,
                            pageProduct,
                            null
                        )
                        ZenvaBexEventHelper.sendEventWithProduct(
                            "purchaseAttempted",
                            request
                        )

                        SDKActivity.productCode = model.data.toString()
                        // Non-GIAP products are bought through Zotlo. A GIAP purchase needs the
                        // stored activity to still be reachable, otherwise nothing starts.
                        if (pageProduct?.provider == PageProductProvider.GIAP.productType) {
                            activity?.get()?.let { activity ->
                                this.startPurchaseFlow(activity, model.data.toString())
                            }

                        } else {
                            Zotlo.purchaseProduct(pageProduct?.code.toString())
                        }
                    }

                    ZenvaBexEvent.PURCHASE_FAILED.value -> {
                    }

                    ZenvaBexEvent.RESTORE.value -> {
                        ZenvaBexEventHelper.sendEventWithPage(
                            "restoreAttempted",
                            EventHubRequest(
                                pageId,
                                null,
                                null
                            )
                        )
                        PurchaseKit.restore()
                    }

                    ZenvaBexEvent.RESTORE_FAILED.value -> {
                        ZenvaBexEventHelper.sendEventWithPage(
                            "restoreAttemptedFailed",
                            EventHubRequest(
                                pageId,
                                null,
                                null
                            )
                        )
                    }

                    ZenvaBexEvent.EXTRA_DATA.value -> {
                        LogHelper.logDebug("EXTRA_DATAS::::", model.data.toString())
                    }

                    // Event type 14 also triggers a restore, but without the restoreAttempted
                    // report.
                    14 -> {
                        PurchaseKit.restore()
                    }

                    1865907616 -> {
                        Zotlo.presentWebView()
                    }

                    ZotloEvent.ZOTLO_PURCHASE_SUCCESS.eventCode -> {
                        Zotlo.closeWebView()
                        // Closes the Zotlo web view first, then validates the Zotlo payload
                        // through verifyReceipt.
                        verifyReceipt(
                            ValidationType.PURCHASE,
                            model.data.toString(),
                            PageProductProvider.ZOTLO.productType
                        )
                    }

                    ZotloEvent.ZOTLO_PURCHASE_FAILED.eventCode -> {
                        // isPaymentCancelled is true here, unlike for validation failures.
                        val purchaseInfo = ZenvaBexPurchaseFailedInfo(
                            "", "User closed", "", true
                        )
                        val error = SubscriptionErrorResponse(
                            ValidationType.PURCHASE,
                            purchaseInfo
                        )
                        EventBus.publish(EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value, error))
                        hideReactLoader()
                    }

                    ZotloEvent.ZOTLO_FORM_RESPONSE_FAILURE.eventCode -> {
                        hideReactLoader()
                        EventBus.publish(
                            EventModel(
                                ZenvaBexEvent.PAYWALL_RESPONSE_FAILURE.value,
                                PaywallFailureResponse("10401", model.data.toString())
                            )
                        )
                    }
                }
            })

        compositeDisposable.add(BillingBus.subscribe {
            when (it.eventType) {
                BillingEventType.SUBS_SUCCESS -> {
                    // Both success types are validated only while a Ploutos key is configured.
                    // Data without a ValidationData type counts as PURCHASE.
                    if (isPloutosEnabled) validateReceipt((it.data as? ValidationData)?.type ?: ValidationType.PURCHASE)
                }

                BillingEventType.PURCHASE_SUCCESS -> {
                    if (isPloutosEnabled) validateReceipt((it.data as? ValidationData)?.type ?: ValidationType.PURCHASE)
                }

                BillingEventType.PURCHASE_FAIL -> {
                    // Billing failures are republished on EventBus with type 11 and the billing
                    // data unchanged.
                    EventBus.publish(EventModel(11, it.data))
                }

                BillingEventType.SUBS_FAIL -> {
                    EventBus.publish(EventModel(11, it.data))
                }

                else -> {

                }
            }
        })

        compositeDisposable.add(
            EventBus.subscribe {
                // attribution data has arrived
                if (it.type == it.DEEP_LINK_RESPONSE) {
                    val deepLinkResponse: DeepLinkResponse = AttributionAgent.deepLinkResponse
                    advertisementAttributions = deepLinkResponse.attributions
                    attributionTrackerIds = deepLinkResponse.tracker_ids
                    gpsAdId = deepLinkResponse.gps_adid
                    // From here on, setUserProperties runs its request at once instead of queueing
                    // it.
                    registered = true
                    // pop() throws once the queue is empty, which ends the loop
                    try {
                        // Any exception thrown by a queued callback also ends the loop. The
                        // callbacks after it are dropped, and ZenvaBex_READY is still published.
                        // If the event arrives again, the queue is empty and READY is published
                        // again.
                        while (true) {
                            callbacksAfterRegister.pop().invoke()
                        }
                    } catch (e: Exception) {
                        EventBus.publish(EventModel(ZenvaBexEvent.ZenvaBex_READY.value, ""))
                    }
                }
            })
    }

    /**
     * Sends a ClientEvent of type 20 with data {hide: 1} to the React side; it is skipped while no
     * React context exists.
     */
    private fun hideReactLoader() {
        val event = WritableNativeMap()
        val data = WritableNativeMap()
        data.putInt("hide", 1)
        event.putInt("type", 20)
        event.putMap("data", data)
        ZenvaBexEmitter.reactContext?.let {
            ZenvaBexEmitter.sendEvent(
                it,
                "ClientEvent",
                event
            )
        }
    }


}
