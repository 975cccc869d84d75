/*
 * Describes a page request: device and locale details, attribution and location maps, and optional
 * close and view-history data.
 */
package zenvabex.core.models

import java.io.Serializable

/**
 * Only advertiseId, onClose and viewHistory may be null, and onClose alone defaults to null.
 */
data class PageRequest(
    val uuid: String,
    val advertiseId: String?,
    val actionKey: String,
    val appVersion: String,
    val countryCode: String,
    val languageCode: String,
    val onClose: OnCloseProduct? = null,
    val advertiseAttributions: Map<String, String>,
    val dpi: String,
    val low: Boolean,
    val locations: Map<String, Map<String, String>>,
    val viewHistory: Map<Int, ViewHistoryRequest>?,
) : Serializable
