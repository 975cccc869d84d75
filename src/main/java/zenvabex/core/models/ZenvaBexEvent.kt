package zenvabex.core.models

/**
 * The ids under which the paywall publishes its steps on the EventBus. CLOSE is 1, the close that
 * SDKActivity handles; the ids that PurchaseKit publishes itself (11 cancel, 13 error, 14 owned) stay free.
 */
enum class ZenvaBexEvent(val value: Int) {
    CLOSE(1),
    CLOSED(2),
    PURCHASE(3),
    PURCHASE_FAILED(4),
    RESTORE(5),
    RESTORE_FAILED(6),
    EXTRA_DATA(7),
    DO_NOT_SHOW(8),
    PAYWALL_REQUESTED(9),
    PAYWALL_OPENED(10),
    PAYWALL_RESPONSE_RECEIVED(12),
    PAYWALL_RESPONSE_FAILURE(15),
    PAYWALL_PURCHASING_PRODUCT(16),
    PAYWALL_PURCHASE_SUCCESS(17),
    PAYWALL_PURCHASE_FAILED(18),
    ZenvaBex_READY(19)
}
