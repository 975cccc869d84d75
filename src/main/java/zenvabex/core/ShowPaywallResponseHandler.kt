package zenvabex.core

import android.app.Activity
import android.os.Bundle
import zenvabex.core.models.PageResponse

internal class ShowPaywallResponseHandler(
    private val activity: Activity,
    private val extraData: Bundle?,
    private val action: String,
) : (PageResponse) -> Unit {
    override fun invoke(getPageResponse: PageResponse) {
        // Stored before handling, so openReactActivityByPath later reads products from this
        // response.
        ZenvaBex.getPageResponse = getPageResponse
        ZenvaBex.handleGetPageResponse(
            getPageResponse,
            activity,
            extraData,
            ZenvaBex.environmentStyle,
            action,
        )
    }
}
