package zenvabex.core

import com.facebook.react.bridge.WritableNativeMap
import zenvabex.core.models.ZenvaBexEvent
import zenvabex.core.react.ZenvaBexEmitter

/**
 * Runs the onNothingToRestore callback first, then sends RESTORE_FAILED only if a React context
 * exists.
 */
internal object RestoreFailedNotifier : () -> Unit {
    override fun invoke() {
        ZenvaBex.onNothingToRestore.invoke()
        val context = ZenvaBexEmitter.reactContext
        if (context != null) {
            ZenvaBexEmitter.sendEvent(
                context,
                "ClientEvent",
                WritableNativeMap().also { it.putInt("type", ZenvaBexEvent.RESTORE_FAILED.value) },
            )
        }
    }
}
