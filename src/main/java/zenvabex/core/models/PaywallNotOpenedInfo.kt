/*
 * Immutable record of page id, reason and error code, each of which may be null.
 */
package zenvabex.core.models

data class PaywallNotOpenedInfo(
    val pageId: Int?,
    val reason: String?,
    val errorCode: String?
)
