/*
 * Receives event calls from JavaScript and relays them to the app's EventBus. The payload's type,
 * as a string, is compared with each listed ZenvaBexEvent entry in turn. A match publishes an
 * EventModel that holds that entry's value and the payload's data as a string.
 */
package zenvabex.core.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import zenvabex.core.models.ZenvaBexEvent
import manager.eventbus.EventBus
import manager.eventbus.EventModel

class ZenvaBexEventListener(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    init {
        // Either module's creation sets the shared context that ZenvaBexEmitter.sendEvent uses.
        ZenvaBexEmitter.reactContext = context
    }

    @ReactMethod
    fun event(data: ReadableMap) {

        // toHashMap yields plain Java values, so a numeric type becomes a Double and is compared
        // by its string form.
        val mapped = data.toHashMap()
        val gsonString = "ZenvaBexEventListener gsonString : " + Gson().toJson(mapped.toString())

        // Types that match no ZenvaBexEvent are ignored. The data is passed on as its string form,
        // which is "null" when absent.
        if (mapped["type"].toString() == ZenvaBexEvent.CLOSE.toString()) {
            // Each branch uses the entry's value as the event id, not the string that matched, and
            // only the first matching branch publishes.
            EventBus.publish(EventModel(ZenvaBexEvent.CLOSE.value, mapped["data"].toString()))
        } else if (mapped["type"].toString() == ZenvaBexEvent.PURCHASE.toString()) {
            EventBus.publish(EventModel(ZenvaBexEvent.PURCHASE.value, mapped["data"].toString()))
        } else if (mapped["type"].toString() == ZenvaBexEvent.PURCHASE_FAILED.toString()) {
            EventBus.publish(EventModel(ZenvaBexEvent.PURCHASE_FAILED.value, mapped["data"].toString()))
        } else if (mapped["type"].toString() == ZenvaBexEvent.RESTORE.toString()) {
            EventBus.publish(EventModel(ZenvaBexEvent.RESTORE.value, mapped["data"].toString()))
        } else if (mapped["type"].toString() == ZenvaBexEvent.RESTORE_FAILED.toString()) {
            EventBus.publish(EventModel(ZenvaBexEvent.RESTORE_FAILED.value, mapped["data"].toString()))
        } else if (mapped["type"].toString() == ZenvaBexEvent.EXTRA_DATA.toString()) {
            EventBus.publish(EventModel(ZenvaBexEvent.EXTRA_DATA.value, mapped["data"].toString()))
        }
    }


    inline fun <reified T : Any> Any.mapTo(): T? {
        val gson = GsonBuilder().create()
        return try {
            gson.fromJson(gson.toJson(this) ?: return null, T::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * JavaScript calls event through this name.
     */
    override fun getName(): String {
        return "ZenvaBexEventListener"
    }
}
