/*
 * Mutable request whose nullable timestamp defaults to 0, not null, and whose count defaults to 0.
 */
package zenvabex.core.models

data class ViewHistoryRequest(
    var timestamp: Long? = 0,
    var count: Int = 0
)
