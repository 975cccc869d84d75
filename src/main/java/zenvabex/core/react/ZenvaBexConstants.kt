/*
 * React Native module named ZenvaBexConstants that exposes one constant to JavaScript,
 * REACT_NATIVE_VERSION, built as major.minor.patch from ReactNativeVersion.VERSION.
 */
package zenvabex.core.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.modules.systeminfo.ReactNativeVersion

class ZenvaBexConstants(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {
    fun ZenvaBexConstants(context: ReactApplicationContext?) {
         reactApplicationContext
    }

    override fun getConstants(): Map<String, Any> {
        val version = ReactNativeVersion.VERSION
        val constants: MutableMap<String, Any> = HashMap()
        // For example, major 1, minor 2 and patch 3 give "1.2.3".
        constants["REACT_NATIVE_VERSION"] = version["major"].toString() + "." + version["minor"] + "." + version["patch"]
        return constants
    }

    override fun getName(): String {
        return "ZenvaBexConstants"
    }
}
