/*
 * Immutable pair of non-null strings: an error code and a reason.
 */
package zenvabex.core.models

data class PaywallFailureResponse(
    val errorCode: String,
    val reason: String
)
