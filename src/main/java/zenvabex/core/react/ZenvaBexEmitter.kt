/*
 * Receives event1 calls from JavaScript and answers each one, except a numeric type of 1, by
 * emitting a ClientEvent with type 2 whose data.content is the payload read as an EventModel and
 * turned into a string. Every emit goes through the companion's reactContext, which this module or
 * ZenvaBexEventListener sets.
 */
package zenvabex.core.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.GsonBuilder
import zenvabex.core.helper.LogHelper
import manager.eventbus.EventModel

class ZenvaBexEmitter(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    init {
        reactContext = context
    }

    @ReactMethod
    fun event1(data: ReadableMap) {
        val mapped = data.toHashMap()

        LogHelper.logError("XXXX", "ZenvaBexEmitter event1 "+ mapped["type"])

        // toHashMap turns JavaScript numbers into Doubles, so a type of 1 reads as "1.0".
        if (mapped["type"].toString() == "1.0") {
            return
        }
        val eventModel = mapped.mapTo<EventModel>()
        val map = Arguments.createMap()
        map.putInt("type", 2)
        val dataMap = Arguments.createMap()
        // Gives "null" when mapping failed or data is null.
        dataMap.putString("content", eventModel?.data.toString())
        map.putMap("data", dataMap)
        // Throws if neither module has been constructed yet, since the shared context is then
        // null.
        sendEvent(reactContext!!, "ClientEvent", map)
    }


    /**
     * Round-trips the receiver through Gson JSON into T and returns null on any exception.
     */
    inline fun <reified T : Any> Any.mapTo(): T? {
        val gson = GsonBuilder().create()
        return try {
            gson.fromJson(gson.toJson(this) ?: return null, T::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    override fun getName(): String {
        return "ZenvaBexEmitter"
    }

    companion object {
        var reactContext: ReactApplicationContext? = null

        /**
         * Emits through RCTDeviceEventEmitter, where JavaScript listeners subscribe by eventName.
         */
        fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, params)
        }
    }

}
