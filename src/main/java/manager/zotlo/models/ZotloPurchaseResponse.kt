/*
 * Holds a success flag, an optional string error code and message, and optional form URL data.
 */
package manager.zotlo.models

data class ZotloPurchaseResponse(
    val success: Boolean,
    val errorCode: String?,
    val errorMessage: String?,
    val data: ZotloFormUrlData?,
)
