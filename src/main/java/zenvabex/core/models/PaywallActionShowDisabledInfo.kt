/*
 * Immutable value holding a single integer page id that may be null.
 */
package zenvabex.core.models

data class PaywallActionShowDisabledInfo(
    val pageId: Int?
)
