package zenvabex.core

import android.util.Base64
import zenvabex.core.models.ZenvaBexSettingsModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class LocationResultCallback internal constructor(
    private val service: ZenvaBexSettingsModel.LocationService,
    private val result: MutableMap<String, MutableMap<String, String>>,
    private val site: String,
    private val serviceResult: MutableMap<String, String>,
    private val locationServices: Map<String, ZenvaBexSettingsModel.LocationService>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string() ?: ""
        service.patterns.forEach { (key, value) ->
            // Patterns are written as /expression/flags, with flags made of 'i' and 'm'
            val flagsRegex = Regex("/([i|m]*)$")
            // For example, "/id=(\d+)/i" becomes pattern "id=(\d+)" with IGNORE_CASE, and any flag
            // other than 'i' maps to MULTILINE.
            val regex = value.replace(flagsRegex, "")
                .replace(Regex("^/"), "").toRegex(
                    (flagsRegex.find(value)?.groupValues?.getOrNull(1) ?: "")
                        .map { if (it == 'i') RegexOption.IGNORE_CASE else RegexOption.MULTILINE }
                        .toSet()
                )
            // Only the first capture group is kept. No match or no group stores an empty string.
            val find = regex.find(body)?.groupValues?.getOrNull(1) ?: ""
            serviceResult[key] = Base64.encodeToString(find.toByteArray(), 0)
        }
        result[site] = serviceResult
        // Locations are published only once every configured service has stored its result.
        if (locationServices.size == result.size) {
            ZenvaBex.locations = result
        }
    }
}
