package zenvabex.core

import android.app.Activity
import android.os.Bundle
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.react.SDK

internal fun openReactActivityByPath(
    activity: Activity,
    filePath: String,
    extraData: Bundle?,
    environmentStyle: ZenvaBexEnvironmentStyle?,
    pageId: Int?,
) {
    // Does nothing when no SDK instance exists.
    SDK.getInstance()?.let {
        // Products come from the last stored page response and may be null.
        val products = ZenvaBex.getPageResponse?.data?.products
        it.startReactApp(
            activity,
            filePath,
            "Landing",
            extraData,
            environmentStyle,
            pageId,
            products,
            ZenvaBex.onCloseInfo,
        )
    }
}
