package zenvabex.core.models

/**
 * makeRequest is false when omitted, but an explicit null is still accepted.
 */
data class OnCloseProduct(val makeRequest: Boolean? = false, val action: String?, val testId: Int?, val first: Boolean?)
