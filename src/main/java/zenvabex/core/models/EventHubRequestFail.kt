/*
 * Describes a failure; only actionName is non-null, reason and errorCode optional.
 */
package zenvabex.core.models

data class EventHubRequestFail(val reason: String?, val errorCode: String?, val actionName: String)
