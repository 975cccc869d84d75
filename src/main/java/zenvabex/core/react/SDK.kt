package zenvabex.core.react

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import manager.eventbus.EventBus
import manager.eventbus.EventModel
import zenvabex.core.models.CustomEventData
import zenvabex.core.models.OnCloseProduct
import zenvabex.core.models.PageResponse
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.models.ZenvaBexEvent

/**
 * Opens a page in SDKActivity: what the activity reads (the bundle, the component, the page and
 * its data) is kept here while the page is open.
 */
class SDK private constructor() {

    companion object {
        @JvmField
        var instance: SDK? = null

        var BUNDLE_PATH: String? = null
        var COMPONENT_NAME: String = "Landing"
        var PAGE_ID: Int? = null
        var EXTRA_DATA: Bundle? = null
        var ENVIRONMENT_STYLE: ZenvaBexEnvironmentStyle? = null
        var ON_CLOSE_PRODUCT: OnCloseProduct? = null

        fun getInstance(): SDK? {
            if (instance == null) instance = SDK()
            return instance
        }
    }

    fun startReactApp(
        activity: Activity,
        bundlePath: String,
        componentName: String,
        extraData: Bundle?,
        environmentStyle: ZenvaBexEnvironmentStyle?,
        pageId: Int?,
        products: List<PageResponse.Data.PageProduct>?,
        onCloseProduct: OnCloseProduct?
    ) {
        BUNDLE_PATH = bundlePath
        COMPONENT_NAME = componentName
        EXTRA_DATA = extraData
        ENVIRONMENT_STYLE = environmentStyle
        PAGE_ID = pageId
        ON_CLOSE_PRODUCT = onCloseProduct
        activity.startActivity(Intent(activity, SDKActivity::class.java))
    }

    /**
     * Closes the open page as the app's own close: SDKActivity finishes without a follow-up page.
     */
    fun closePage() {
        EventBus.publish(EventModel(ZenvaBexEvent.CLOSE.value, CustomEventData.TRIGGERED_BY_CLIENT))
    }
}
