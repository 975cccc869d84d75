/*
 * Wraps a Play Billing client in one shared object that loads product details, starts purchase and
 * subscription-change flows, consumes one-time products and reports every outcome to the app.
 * initBillingWith must run first. It builds the client with a listener for purchase results, and
 * once setup succeeds it loads subscription and one-time details into LiveData. It then sends the
 * cached purchases as a restore when their combined JSON hash differs from the one stored in
 * preferences. Purchases become a Base64 JSON-array token published on BillingBus, and other
 * outcomes go to EventBus as numeric codes. isPurchaseInProgress keeps flows and restores from
 * overlapping until the listener clears it.
 */
package manager.purchasekit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import manager.eventbus.BillingBus
import manager.eventbus.BillingEventModel
import manager.eventbus.BillingEventType
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
object PurchaseKit {
    /**
     * Assigned only in initBillingWith; because it is lateinit, any method that reaches it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Written only through postValue from coroutines, so skuList reads the previous value until
     * the main thread delivers the new one.
     */
    private val _sku = MutableLiveData<List<SkuDetails>>()
    /**
     * Set to "PRODUCTS_NOT_FOUND" during setup when no details come back or no purchases are
     * cached; nothing in this object resets it.
     */
    var skuError: String? = null
        private set
    /**
     * Set when startPurchaseFlow launches a flow and cleared by the purchases-updated listener;
     * while it is true, restore and both flow starters return without doing anything.
     */
    var isPurchaseInProgress = false
    /**
     * Set true by both restore paths and false once a new purchase is acknowledged; this object
     * only writes it.
     */
    var isRestore = false
    var onRestoreEmpty: () -> Unit = {}
    var sharedPref: SharedPreferences? = null
    /**
     * Comma-joined product ids. initBillingWith replaces it and fetchSku prepends each new batch,
     * so "b,c" followed by fetchSku(["d"]) gives "d,b,c".
     */
    var requestedProducts: String = ""
        private set

    /**
     * Holds the last token built by sendPurchaseToken; it changes only when at least one purchase
     * has state 1.
     */
    var purchaseToken: String = ""

    /**
     * Puts each purchase's raw JSON into one array, takes its UTF-8 bytes and Base64-encodes them
     * with DEFAULT flags, which insert line breaks. A null or empty list publishes nothing.
     * Otherwise a single SUBS_SUCCESS event carrying the validation type goes out if any purchase
     * has state 1.
     */
    internal fun sendPurchaseToken(purchases: List<Purchase>?, validationType: ValidationType) {
        val array = JSONArray()
        var value: ByteArray = "".toByteArray()

        try {
            purchases?.forEach {
                val json = JSONObject(it.originalJson)
                array.put(json)
            }
            // If parsing any purchase throws, this line is skipped and the bytes stay empty, so
            // the published token is an empty string.
            value = array.toString().toByteArray(charset("UTF-8"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("Billing", ex.message, ex)
        }

        // A null list yields null and skips publishing; an empty list yields false.
        purchases?.any { it.purchaseState == 1 }?.let {
            if (it) {
                purchaseToken = Base64.encodeToString(
                    value,
                    Base64.DEFAULT
                )

                val action =
                    BillingEventModel(
                        BillingEventType.SUBS_SUCCESS,
                        ValidationData(validationType, purchaseToken)
                    )
                BillingBus.publish(action)
            }
        }
    }

    /**
     * Reads the client's cached one-time purchases synchronously and consumes every one whose skus
     * contain productId. Each match produces its own asynchronous event: one code with productId
     * on success, the other with the response code. With no match, nothing is published.
     */
    fun consumeProduct(productId: String) {
        val purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        purchases.purchasesList?.forEach { purchase ->
            if (productId in purchase.skus) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val model =
                            EventModel(-1964286336, productId)
                        EventBus.publish(model)
                    } else {
                        val model =
                            EventModel(1488947617, billingResult.responseCode)
                        EventBus.publish(model)
                    }
                }
            }
        }

    }

    private fun tryToReconnect() {
    }

    /**
     * Merges cached subscription and one-time purchases, treating null lists as empty, and keeps
     * only those in PURCHASED state, so pending ones are dropped.
     */
    fun fetchActiveAllTypePurchases(): List<Purchase> {
        val subsList =
            billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList ?: listOf()
        val nonSubsList =
            billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList ?: listOf()

        val list = (subsList + nonSubsList)
        return list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    fun fetchActiveSubscriptions(): List<Purchase> {
        val subsList =
            billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList ?: listOf()

        return subsList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    @Suppress("unused")
    fun fetchActiveSubscriptionsEncoded(): String {
        val array = JSONArray()
        var value: ByteArray = "".toByteArray()
        val purchases = fetchActiveAllTypePurchases()

        try {
            purchases.forEach {
                val json = JSONObject(it.originalJson)
                array.put(json)
            }
            value = array.toString().toByteArray(charset("UTF-8"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("Billing", ex.message, ex)
        }

        return if (purchases.any { it.purchaseState == 1 }) Base64.encodeToString(
            value,
            Base64.DEFAULT
        ) else
            ""
    }

    /**
     * Skips the query only when every requested id already has details. With [a,b] loaded, a
     * request for [a] returns at once, while [a,c] queries both a and c.
     */
    fun fetchSku(newSkuList: List<String>) {
        val currentSkuList = skuList?.map { it.sku } ?: listOf()
        val isCurrent = newSkuList.all { currentSkuList.contains(it) }
        if (isCurrent) return

        requestedProducts = "${newSkuList.joinToString(",")},$requestedProducts"
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(newSkuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val paramsForInApp = SkuDetailsParams.newBuilder()
            .setSkusList(newSkuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // Runs the two queries one after the other. New results go ahead of the existing details,
        // and distinct() drops entries equal to ones already held.
        GlobalScope.launch {
            var promoSkuList: List<SkuDetails>? = getSkuDetails(params)
            val inAppList = getSkuDetails(paramsForInApp)
            if (inAppList != null)
                promoSkuList = promoSkuList?.plus(inAppList)

            _sku.postValue(((promoSkuList ?: listOf()) + (skuList ?: listOf())).distinct())
        }
    }

    /**
     * Turns the callback query into a suspend call. It resumes with the detail list, possibly
     * null, and ignores the BillingResult, so callers see only the list.
     */
    internal suspend fun getSkuDetails(params: SkuDetailsParams): List<SkuDetails>? {
        return suspendCoroutine {
            billingClient.querySkuDetailsAsync(params) { _, skuDetailsList ->
                it.resume(skuDetailsList)
            }
        }
    }

    val sku: LiveData<List<SkuDetails>>
        get() = _sku

    val skuList: List<SkuDetails>?
        get() = _sku.value

    /**
     * Saves preferences and the initial id list, builds the client with pending purchases enabled
     * and starts connecting; products load only after setup reports OK.
     */
    fun initBillingWith(context: Context, skuList: List<String>) {
        sharedPref = context.getSharedPreferences("billingLib", Context.MODE_PRIVATE)
        requestedProducts = skuList.joinToString(",")
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                isPurchaseInProgress = false
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        EventBus.publish(
                            EventModel(
                                11,
                                ""
                            )
                        )
                    }
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        EventBus.publish(
                            EventModel(
                                14,
                                ""
                            )
                        )
                    }
                    BillingClient.BillingResponseCode.OK -> {
                        // An acknowledged purchase sends the token at once. Any other is
                        // acknowledged first, and the token goes out from the callback whatever
                        // its result. Each call gets the whole list, so two purchases can publish
                        // two events.
                        purchases?.forEach { purchase ->
                            if (purchase.isAcknowledged) {
                                sendPurchaseToken(purchases, ValidationType.PURCHASE)
                            } else {
                                val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                billingClient.acknowledgePurchase(
                                    acknowledgePurchaseParams
                                ) {
                                    isRestore = false
                                    sendPurchaseToken(
                                        purchases,
                                        ValidationType.PURCHASE
                                    )
                                }
                            }
                        }
                    }
                    // Every code listed here publishes the same event with the debug message;
                    // codes not listed publish nothing.
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                    BillingClient.BillingResponseCode.ERROR ->
                        EventBus.publish(
                            EventModel(
                                13,
                                billingResult.debugMessage
                            )
                        )
                }
            }

        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(
                purchasesUpdatedListener
            )
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    val params = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.SUBS)
                        .build()

                    val paramsForInApp = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP)
                        .build()

                    GlobalScope.launch {
                        var promoSkuList: List<SkuDetails>? = getSkuDetails(params)

                        getSkuDetails(paramsForInApp)?.let { list ->
                            promoSkuList = promoSkuList?.plus(list)
                        }

                        // Unlike fetchSku, this replaces the held details instead of merging with
                        // them.
                        _sku.postValue(promoSkuList)
                        promoSkuList?.let {
                            val subsList =
                                billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                            val inAppList =
                                billingClient.queryPurchases(BillingClient.SkuType.INAPP)

                            val allList: MutableList<Purchase> =
                                subsList.purchasesList ?: mutableListOf()

                            allList.addAll(inAppList.purchasesList ?: mutableListOf())

                            // Sets skuError even when details loaded but the user owns nothing.
                            if (allList.isEmpty()) {
                                skuError = "PRODUCTS_NOT_FOUND"
                                return@launch
                            }

                            // The hash covers the joined raw JSON of all cached purchases in query
                            // order. If it matches the stored "restore_hash" (default -1), nothing
                            // is sent. Any difference stores the new hash and sends the list as a
                            // RESTORE.
                            val newSubscriptionHash = allList.joinToString { it.originalJson }.hashCode()

                            val isAlreadyRestored =
                                sharedPref?.getInt("restore_hash", -1) == newSubscriptionHash

                            val oldSubscriptionHash = sharedPref?.getInt("restore_hash", -1)

                            println("""
                                    previous = $oldSubscriptionHash
                                    current  = $newSubscriptionHash
                                """.trimIndent())

                            if (allList.isNotEmpty() && !isAlreadyRestored) {
                                sharedPref?.edit {
                                    putInt("restore_hash", newSubscriptionHash)
                                }
                                isRestore = true
                                sendPurchaseToken(allList, ValidationType.RESTORE)
                            }

                        } ?: also {
                            skuError = "PRODUCTS_NOT_FOUND"
                        }

                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Uses only PURCHASED items. It sets isRestore before choosing between the empty callback and
     * sending the token.
     */
    fun restore() {
        if (isPurchaseInProgress)
            return
        val allSubscriptions = fetchActiveAllTypePurchases()
        isRestore = true
        if (allSubscriptions.isEmpty()) {
            onRestoreEmpty.invoke()
        } else {
            sendPurchaseToken(allSubscriptions, ValidationType.RESTORE)
        }
    }

    /**
     * Looks the id up in the loaded details. An unknown id, or details not yet loaded, does
     * nothing and leaves the flag false.
     */
    fun startPurchaseFlow(activity: Activity, itemCode: String) {
        if (isPurchaseInProgress)
            return
        skuList?.firstOrNull { it.sku == itemCode }?.let {
            isPurchaseInProgress = true
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(it)
                .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Launches a flow that replaces the subscription identified by the token with requestedSku
     * under the given proration mode. It checks isPurchaseInProgress but does not set it.
     */
    fun startUpgradeDowngradePurchaseFlow(
        activity: Activity,
        oldSku: String,
        requestedSku: String,
        purchaseTokenOfOriginalSubscription: String,
        prorationMode: Int
    ) {
        if (isPurchaseInProgress)
            return
        skuList?.firstOrNull { it.sku == requestedSku }?.let {
            val builder = BillingFlowParams.newBuilder()
            val flowParams = builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(purchaseTokenOfOriginalSubscription)
                    .setReplaceSkusProrationMode(prorationMode)
                    .build()
            ).setSkuDetails(it)
                .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }
}
