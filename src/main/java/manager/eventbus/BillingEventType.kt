package manager.eventbus

enum class BillingEventType {
    SUBS_SUCCESS,
    SUBS_FAIL,
    PURCHASE_SUCCESS,
    PURCHASE_FAIL
}
