/*
 * Pairs an optional integer error code with an optional error message.
 */
package manager.zotlo.models

data class ZotloPurchaseFailed(val errorCode: Int?, val errorMessage: String?)
