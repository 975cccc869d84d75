/*
 * Serializable record of a test id, timestamp and count flag, with defaults.
 */
package zenvabex.core.models

import java.io.Serializable

data class ViewHistoryResponse(
    val testId: Int? = null,
    val timestamp: Long? = 0,
    val count: Boolean? = true
) : Serializable
