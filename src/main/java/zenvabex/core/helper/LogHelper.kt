package zenvabex.core.helper

import android.util.Log

object LogHelper {
    /**
     * Starts true, so logError writes to Logcat until setLogStatus(false) is called.
     */
    private var isDebuggable = true

    fun logDebug(tag: String, message: String) {
        // Debug messages are not written out; only the flag is read.
        isDebuggable
    }

    fun logError(tag: String, message: String) {
        if (isDebuggable) Log.e(tag, message)
    }

    fun setLogStatus(isDebuggable: Boolean) {
        this.isDebuggable = isDebuggable
    }

}
