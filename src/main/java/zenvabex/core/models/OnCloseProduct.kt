/*
 * Serializable record whose makeRequest defaults to false; other fields need arguments.
 */
package zenvabex.core.models

import java.io.Serializable

data class OnCloseProduct(val makeRequest: Boolean? = false, val action: String?, val testId: Int?, val first: Boolean?) : Serializable
