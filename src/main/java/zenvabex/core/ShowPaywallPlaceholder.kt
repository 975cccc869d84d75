package zenvabex.core

/**
 * No-op callback used where a show-paywall action is required.
 */
internal object ShowPaywallPlaceholder : () -> Unit {
    override fun invoke() {
    }
}
