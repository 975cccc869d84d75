package zenvabex.core.models

/**
 * Model with failed purchase information
 */
data class ZenvaBexPurchaseFailedInfo(val productCode: String?, val reason: String?, val errorCode: String?, val isPaymentCancelled: Boolean?)
