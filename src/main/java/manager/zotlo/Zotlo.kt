package manager.zotlo

import android.content.ContextWrapper
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import manager.zotlo.di.RepositoryModule
import manager.zotlo.models.ZotloEnvironment
import manager.zotlo.models.ZotloProductRequest
import manager.zotlo.models.ZotloPurchaseResponse
import manager.zotlo.models.ZotloUserProperties
import manager.zotlo.repository.ZotloRepository
import manager.zotlo.ui.ZotloWebViewActivity
import manager.zotlo.utils.ZotloEvent
import retrofit2.Response

object Zotlo {

    /**
     * Starts empty and is replaced only by a successful response with a body, even by an empty
     * string when no form URL came back. After a failure or a null body it keeps the previous URL.
     */
    private var webViewUrl: String = ""
    /**
     * This is read by purchaseProduct, so setUserProperties or updateUserProperties must run
     * first, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var zotloUserProperties: ZotloUserProperties
    /**
     * Set only by initialize, so purchaseProduct before initialize throws when the coroutine runs.
     */
    lateinit var repository: ZotloRepository
    private var apiKey: String? = null
    private var environment: ZotloEnvironment? = null
    private lateinit var intent: Intent
    private lateinit var contextWrapper: ContextWrapper

    /**
     * Initializes the Zotlo SDK with the provided context, API key and environment.
     *
     * This method must be called before using any other Zotlo functionality.
     * It sets up the repository. The developer also provides a Context in order to
     * launch the webviews.
     *
     * @param contextWrapper The context used to start the WebView activity
     * @param apiKey The API key for authenticating with Zotlo services
     * @param environment The environment to use
     *
     * Example:
     * ```
     * Zotlo.initialize(context, "your-api-key", environment)
     * ```
     */
    fun initialize(contextWrapper: ContextWrapper, apiKey: String, environment: ZotloEnvironment) {
        this.apiKey = apiKey
        this.environment = environment
        this.contextWrapper = contextWrapper
        // A repeated initialize replaces the repository, so later requests use the new key and
        // environment.
        this.repository = RepositoryModule.provideZotloRepository(apiKey, environment)
    }

    /**
     * Sets the user properties used for payment processing and transaction tracking.
     *
     * @param userProperties The user properties to be used for subsequent operations
     */
    fun setUserProperties(userProperties: ZotloUserProperties) {
        zotloUserProperties = userProperties
    }

    /**
     * Updates the user properties used for payment processing and transaction tracking.
     *
     * @param userProperties The new user properties to be used for subsequent operations
     */
    fun updateUserProperties(userProperties: ZotloUserProperties) {
        zotloUserProperties = userProperties
    }

    /**
     * Initiates the purchase flow for a specific product using Zotlo's payment service.
     *
     * This method attempts to begin the purchase flow with Zotlo. If successful,
     * the `webViewUrl` property will be populated. If unsuccessful, an error event
     * will be published to the [EventBus].
     *
     * Use the [EventBus] to assess the result of the product purchase.
     *
     * @param productCode The unique identifier of the product to purchase
     */
    fun purchaseProduct(productCode: String) {
        // Built at call time, so an in-flight request keeps the user properties it started with,
        // even if they are updated later.
        val zotloProductRequest = ZotloProductRequest(
            uuid = zotloUserProperties.uuid,
            countryCode = zotloUserProperties.country,
            email = zotloUserProperties.email,
            lastName = zotloUserProperties.lastName,
            firstName = zotloUserProperties.firstName,
            phone = zotloUserProperties.phoneNumber,
            productCode = productCode
        )

        // Published before launching, so listeners always see the request event before any
        // response event.
        EventBus.publish(
            EventModel(
                ZotloEvent.ZOTLO_FORM_REQUESTED.eventCode,
                ""
            )
        )

        GlobalScope.launch(Dispatchers.Main) {
            // Make the request
            handlePurchaseProductResponse(repository.startPurchaseFlow(zotloProductRequest))
        }
    }

    /**
     * Presents the Zotlo WebView for completing a purchase flow.
     *
     * This method should only be called once the WebView URL is ready, which is
     * announced on the [EventBus] after [purchaseProduct].
     */
    fun presentWebView() {
        GlobalScope.launch(Dispatchers.Main) {
            // webViewUrl is read when this coroutine runs. Before a form URL arrives, the extra is
            // an empty string or an earlier URL.
            intent = Intent(contextWrapper, ZotloWebViewActivity::class.java)
                .let { intent ->
                    intent.putExtra("webViewUrl", webViewUrl)
                    intent
                }
            contextWrapper.startActivity(intent)
        }
    }

    /**
     * Closes the Zotlo WebView if it is currently open.
     *
     * This method should only be called after the WebView has been presented and
     * you wish to close it manually.
     */
    fun closeWebView() {
        // Closing is only announced on the EventBus, because this object keeps no reference to the
        // open activity.
        EventBus.publish(
            EventModel(
                ZotloEvent.CLOSE_WEBVIEW.eventCode,
                ""
            )
        )
    }

    /**
     * Handles the response from the Zotlo API after starting the purchase flow.
     *
     * If the response is successful, it sets the `webViewUrl` property from the form URL
     * and publishes whether the URL is available. If the response fails, it publishes
     * a failure event with the response message.
     *
     * @param response The response from the Zotlo API after invoking the purchase flow.
     */
    internal fun handlePurchaseProductResponse(response: Response<ZotloPurchaseResponse>) {
        // Published first on every outcome, including a successful response with a null body,
        // which publishes nothing else.
        EventBus.publish(
            EventModel(
                ZotloEvent.ZOTLO_FORM_RESPONSE_RECEIVED.eventCode,
                ""
            )
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // A missing data or formUrl becomes empty and takes the no-URL branch.
                val formUrl = body.data?.formUrl ?: ""
                webViewUrl = formUrl
                if (formUrl.isNotEmpty()) {
                    // Form URL is ready to be shown
                    EventBus.publish(
                        EventModel(
                            1865907616,
                            ""
                        )
                    )
                } else {
                    // No form URL was returned
                    EventBus.publish(
                        EventModel(
                            1547569114,
                            ""
                        )
                    )
                }
            }
        } else {
            // The HTTP reason phrase can be empty, for example under HTTP/2, so the fixed text
            // below is the fallback.
            val errorMessage = response.message()
            if (errorMessage.isNotEmpty()) {
                EventBus.publish(
                    EventModel(
                        ZotloEvent.ZOTLO_FORM_RESPONSE_FAILURE.eventCode,
                        response.message()
                    )
                )
            } else {
                EventBus.publish(
                    EventModel(
                        ZotloEvent.ZOTLO_FORM_RESPONSE_FAILURE.eventCode,
                        "Request Failed"
                    )
                )
            }
        }
    }
}
