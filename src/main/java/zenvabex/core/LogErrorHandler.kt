package zenvabex.core

import zenvabex.core.helper.LogHelper

/**
 * Error callback that only logs the message and notifies nothing else.
 */
internal object LogErrorHandler : (String) -> Unit {
    override fun invoke(it: String) {
        LogHelper.logError(
            "EROR::::",
            it,
        )
    }
}
