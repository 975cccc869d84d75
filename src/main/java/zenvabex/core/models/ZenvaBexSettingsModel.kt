/*
 * Holds SDK settings, with id, status, key, timeout, products and location services always
 * present, while tokens, fonts and disabled events may be null. Location services are looked up by
 * string key in a map.
 */
package zenvabex.core.models

/**
 * ZENVABEX SDK SETTINGS MODEL
 */
data class ZenvaBexSettingsModel(val id: Int,
                                 val status: Int,
                                 val ploutosClientApiSecretKey: String,
                                 val adjustApplicationToken: String?,
                                 val appsFlyerDevKey: String?,
                                 val initializationTimeout: Int,
                                 val products: List<ZenvaBexProductModel>,
                                 val fonts: ArrayList<CustomFont>?,
                                 val locationServices: Map<String, LocationService>,
                                 val disabledEvents: ArrayList<String>?) {
    /**
     * Each location service holds a url plus string-to-string maps for headers and patterns, none
     * nullable.
     */
    data class LocationService(val url: String, val headers: Map<String, String>, val patterns: Map<String, String>)
}
