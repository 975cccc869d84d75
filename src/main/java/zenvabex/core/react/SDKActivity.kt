/*
 * Hosts a React Native paywall screen. On create it checks for a JS bundle path, builds a
 * ReactInstanceManager with the listed packages, reports the paywall as viewed and opened, then
 * waits for PurchaseKit's SKU list. When the SKUs arrive, it merges them with products cached in
 * shared preferences and resolves the display style. It then starts the React app and subscribes
 * to the EventBus. Close and error events from the bus go through handleEvent, which reports to
 * the event hub and then either opens another paywall or publishes a cancel or close event, sets a
 * result and finishes. The isCancelled flag is the shared state that decides how a close is
 * reported.
 */
package zenvabex.core.react

import com.BV.LinearGradient.LinearGradientPackage

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.brentvatne.react.ReactVideoPackage

import com.android.billingclient.api.SkuDetails
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.i18nmanager.I18nUtil
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import zenvabex.core.ZenvaBex
import zenvabex.core.mapPageProduct
import zenvabex.core.mapZotloPageProduct
import zenvabex.core.helper.ZenvaBexEventHelper
import zenvabex.core.helper.log
import zenvabex.core.models.CustomEventData
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.models.ZenvaBexPurchaseFailedInfo
import zenvabex.core.models.EventHubRequest
import zenvabex.core.models.PageResponse
import zenvabex.core.models.PaywallClosedInfo
import zenvabex.core.models.PaywallOpenedInfo
import zenvabex.core.models.ReactPageProduct
import zenvabex.core.models.SubscriptionErrorResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.Type
import java.util.ArrayList

import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.purchasekit.PurchaseKit
import manager.purchasekit.ValidationType

class SDKActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {
    private var mReactRootView: ReactRootView? = null
    private var mReactInstanceManager: ReactInstanceManager? = null
    /**
     * Starts as an empty CompositeDisposable so onDestroy can dispose it even when the EventBus
     * subscription was never made; it is replaced by that subscription once SKUs arrive.
     */
    private var disposable: Disposable = CompositeDisposable()
    /**
     * Only the error branch of handleEvent sets this, and nothing resets it, so every close after
     * an error is treated as a cancellation.
     */
    private var isCancelled: Boolean = false

    companion object {
        /**
         * Read by sendCancelEvent as the product code in the failure info; it is not assigned in
         * this class.
         */
        var productCode = ""
    }

    /**
     * Cancelled leads to a purchase-failed event and result 3; otherwise a closed event and result
     * 33. Both paths finish the activity.
     */
    private fun controlEventType(isCancelled: Boolean) {
        if (isCancelled) sendCancelEvent()
        else sendCloseEvent()
    }

    /**
     * For CLOSE the event hub is always notified first. A close whose data is TRIGGERED_BY_CLIENT
     * finishes directly and skips the on-close product check. Event types not listed are ignored.
     */
    private fun handleEvent(event: EventModel) {
        when (event.type) {
            ZenvaBexEvent.CLOSE.value -> {
                manageEventHubEvent(isCancelled)
                if (event.data == CustomEventData.TRIGGERED_BY_CLIENT) controlEventType(
                    isCancelled
                )
                else manageCloseAndCancelEvent(isCancelled)
            }
            // error events are forwarded to the paywall
            -16, 11, 13 -> {
                // Set before forwarding, so the next CLOSE reports purchaseAttemptCancelled and a
                // cancel event instead of a plain close.
                isCancelled = true
                sendErrorEvent(event)
            }
        }
    }

    /**
     * When ON_CLOSE_PRODUCT is null, the comparison `null == true` is false and the activity
     * finishes normally. When makeRequest is true, a paywall for its action is shown and this
     * method does not finish the activity.
     */
    private fun manageCloseAndCancelEvent(isCancelled: Boolean) {
        if (SDK.ON_CLOSE_PRODUCT?.makeRequest == true) ZenvaBex.showPaywall(
            this,
            SDK.ON_CLOSE_PRODUCT?.action.toString()
        )
        else controlEventType(isCancelled)
    }

    private fun manageEventHubEvent(isCancelled: Boolean) {
        if (isCancelled) {
            ZenvaBexEventHelper.sendEventWithPage(
                "purchaseAttemptCancelled",
                EventHubRequest(SDK.PAGE_ID, null, null)
            )
        } else {
            ZenvaBexEventHelper.sendEventWithPage(
                "closed",
                EventHubRequest(SDK.PAGE_ID, null, null)
            )
        }
    }

    private fun sendCancelEvent() {
        // Marks the failure as a payment cancellation for the current productCode.
        val purchaseFailedEvent = ZenvaBexPurchaseFailedInfo(productCode, "Payment Cancelled", "", true)
        val paymentCancelledEvent =
            EventModel(ZenvaBexEvent.PAYWALL_PURCHASE_FAILED.value, SubscriptionErrorResponse(ValidationType.PURCHASE, purchaseFailedEvent))
        EventBus.publish(paymentCancelledEvent)
        setResult(3)
        finish()
    }

    private fun sendCloseEvent() {
        // If SDK.PAGE_ID is null, the closed event is published with null data.
        val onCloseEvent = SDK.PAGE_ID?.let { PaywallClosedInfo(it) }
        val paywallEvent = EventModel(ZenvaBexEvent.CLOSED.value, onCloseEvent)
        EventBus.publish(paywallEvent)
        setResult(33)
        finish()
    }

    /**
     * Builds the same payload, {type: 11, data: {errorCode: "0"}}, for every incoming error type.
     * The subscription that calls this is made only after the manager is built, so the `!!` holds
     * there. The payload is dropped if no React context exists yet.
     */
    private fun sendErrorEvent(event: EventModel) {
        val map = WritableNativeMap()
        val data = WritableNativeMap()
        data.putString("errorCode", "0")
        map.putInt("type", 11)
        map.putMap("data", data)

        log("Zenvabex", "Sent : " + map.toString())
        if (mReactInstanceManager!!.currentReactContext != null)
            ZenvaBexEmitter.sendEvent(
                mReactInstanceManager!!.currentReactContext!!,
                "ClientEvent",
                map
            )
    }

    /**
     * Called by React Native when JS does not handle back; it goes to the superclass handler,
     * bypassing the empty override below.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any React setup, so the manager stays null and the lifecycle callbacks'
        // null checks skip it.
        if (SDK.BUNDLE_PATH == null) {
            ZenvaBex.onSkuNotFound(PurchaseKit.requestedProducts, PurchaseKit.skuError)
            return
        }
        // Native libraries must be loaded before the React instance is built.
        SoLoader.init(this, false)
        val i18n = I18nUtil.getInstance()
        // Layout is forced left-to-right whatever the device locale.
        i18n.forceRTL(this, false)
        i18n.allowRTL(this, false)
        mReactRootView = ReactRootView(this)

        mReactInstanceManager = ReactInstanceManager.builder()
            .setApplication(application)
            .setJSBundleFile(SDK.BUNDLE_PATH!!)
            .setCurrentActivity(this@SDKActivity)
            .addPackage(MainReactPackage())
            .addPackage(ReactPackage())
            .addPackage(ZenvaBexEventListenerPackage())
            .addPackage(LinearGradientPackage())
            .addPackage(ReactVideoPackage())
            .addPackage(DynamicFontsPackage())
            .addPackage(ZenvaBexConstantsPackage())
            .setInitialLifecycleState(LifecycleState.RESUMED)
            .build()



        // Throws if SDK.PAGE_ID is null.
        val info = PaywallOpenedInfo(SDK.PAGE_ID!!)
        val openedEvent = EventModel(ZenvaBexEvent.PAYWALL_OPENED.value, info)

        ZenvaBexEventHelper.sendEventWithPage(
            "viewed", EventHubRequest(
                info.pageId,
                null,
                null
            )
        )
        EventBus.publish(openedEvent)

        // If no cached list exists, json is null, Gson returns null, and only store SKUs are
        // offered.
        val pref: SharedPreferences = getSharedPreferences("PRODUCTS", Context.MODE_PRIVATE)
        val gson = Gson()
        val json: String? = pref.getString("productList", null)
        val type: Type =
            TypeToken.getParameterized(ArrayList::class.java, PageResponse.Data.PageProduct::class.java).type
        val productList: ArrayList<PageResponse.Data.PageProduct>? = gson.fromJson(json, type)

        // An anonymous object is used so it can remove itself with `this`. The React app starts
        // and the bus subscription is made only on the first non-null list.
        PurchaseKit.sku.observe(this@SDKActivity, object : Observer<List<SkuDetails>> {
            override fun onChanged(skuList: List<SkuDetails>?) {
                // Returns without removing the observer, so a later non-null list can still start
                // the screen.
                if (skuList == null) {
                    ZenvaBex.onSkuNotFound(PurchaseKit.requestedProducts, PurchaseKit.skuError)
                    return
                }
                val products = Bundle()
                val reactProducts = arrayListOf<ReactPageProduct>()
                // Store SKUs are added first, then cached products. Because the bundle is keyed by
                // sku, a later product with the same sku overwrites an earlier one.
                mapPageProduct(skuList)?.let { reactProducts.addAll(it) }
                productList?.let {
                    mapZotloPageProduct(it).let { zotloProducts ->
                        reactProducts.addAll(zotloProducts)
                    }
                }
                for (product in reactProducts) {
                    val bundleObj = Bundle()

                    bundleObj.run {
                        putString("PriceText", product.priceText)
                        putString("Price", product.price)
                        putString("SubscriptionPeriod", product.subscriptionPeriod)
                        putBundle("Offer", Bundle())
                    }
                    // For example, sku "a" yields products["a"] = {PriceText, Price,
                    // SubscriptionPeriod, Offer: {}}.
                    products.putBundle(product.sku, bundleObj)
                }

                val finalData = Bundle()
                finalData.putBundle("products", products)
                finalData.putString("assetsBaseUrl", ZenvaBex.cdnBaseUrl)


                val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK;

                var finalStyle: ZenvaBexEnvironmentStyle? = SDK.ENVIRONMENT_STYLE
                // AUTO becomes DARK or LIGHT from the system night mode; an undefined night mode
                // leaves it AUTO.
                if (finalStyle == ZenvaBexEnvironmentStyle.AUTO) {
                    when (nightMode) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            finalStyle = ZenvaBexEnvironmentStyle.DARK
                        }
                        Configuration.UI_MODE_NIGHT_NO -> {
                            finalStyle = ZenvaBexEnvironmentStyle.LIGHT
                        }
                    }
                }
                finalData.putBundle("extraData", SDK.EXTRA_DATA)
                // Throws if SDK.ENVIRONMENT_STYLE is null.
                finalData.putInt("environment", finalStyle!!.value)
                mReactRootView!!.startReactApplication(
                    mReactInstanceManager, SDK.COMPONENT_NAME, finalData
                )
                setContentView(mReactRootView)
                // Subscribing after the React app starts means handleEvent only runs once the
                // manager exists.
                disposable = EventBus.subscribe {
                    handleEvent(it)
                }
                PurchaseKit.sku.removeObserver(this)
            }
        })
    }

    /**
     * Tears down in order: host destroy, unmount the root view, destroy the manager, then stop bus
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mReactInstanceManager != null) {
            mReactInstanceManager?.onHostDestroy(this)
        }
        if (mReactRootView != null) {
            mReactRootView?.unmountReactApplication()
        }
        mReactInstanceManager?.destroy()
        disposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        if (mReactInstanceManager != null) {
            mReactInstanceManager?.onHostPause(this)
        }
    }


    /**
     * Left empty, so the system back button does not close the paywall from here.
     */
    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        if (mReactInstanceManager != null) {
            // Passing this as the back handler lets React Native call invokeDefaultOnBackPressed.
            mReactInstanceManager?.onHostResume(this, this)
        }
    }
}
