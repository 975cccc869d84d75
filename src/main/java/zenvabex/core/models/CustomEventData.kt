package zenvabex.core.models

/**
 * Data of a close event that the app itself asks for, rather than the page.
 */
enum class CustomEventData {
    TRIGGERED_BY_CLIENT
}
