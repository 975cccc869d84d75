package manager.zotlo.utils

/**
 * The ids under which the Zotlo web checkout publishes its steps on the EventBus.
 */
enum class ZotloEvent(val eventCode: Int) {
    ZOTLO_FORM_REQUESTED(70001),
    ZOTLO_FORM_RESPONSE_RECEIVED(70002),
    ZOTLO_FORM_RESPONSE_FAILURE(70003),
    ZOTLO_FORM_OPENED(70004),
    ZOTLO_FORM_CLOSED(70006),
    ZOTLO_PURCHASE_SUCCESS(70007),
    ZOTLO_PURCHASE_FAILED(70008),
    CLOSE_WEBVIEW(70009)
}
