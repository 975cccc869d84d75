/*
 * Immutable value holding one non-null integer page id, compared by value.
 */
package zenvabex.core.models

data class PaywallClosedInfo(
    val pageId: Int
)
