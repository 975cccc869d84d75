/*
 * Holds the non-null transaction_id of a successful purchase.
 */
package manager.zotlo.models

data class ZotloPurchaseSuccessInfo(val transaction_id: String)
