/*
 * React Native module that JavaScript reaches as ZenvaBexFonts; constructing it stores its context
 * in a companion field, so code that holds no instance can still reach the bridge.
 */
package zenvabex.core.react

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class DynamicFontsReactModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    init {
        reactContext = context
    }

    /**
     * JavaScript looks this module up by "ZenvaBexFonts", not by the class name.
     */
    override fun getName(): String = "ZenvaBexFonts"

    @ReactMethod
    fun hasFont() {
    }

    @ReactMethod
    fun loadFont(options: ReadableMap, callback: Callback) {
    }

    companion object {
        /**
         * Holds the context of the most recently constructed module and stays null until one is
         * built.
         */
        var reactContext: ReactApplicationContext? = null
    }
}
