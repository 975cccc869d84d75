package zenvabex.core

import android.app.Activity
import android.app.Application
import zenvabex.core.models.ZenvaBexSettingsModel

/**
 * Passes the fetched settings to ZenvaBex with the application and the activity.
 */
internal class InitSettingsHandler(
    private val application: Application,
    private val activity: Activity
) : (ZenvaBexSettingsModel) -> Unit {
    override fun invoke(zenvaBexSettingsModel: ZenvaBexSettingsModel) {
        ZenvaBex.handleSettings(
            zenvaBexSettingsModel,
            application,
            activity,
        )
    }
}
