package zenvabex.core

/**
 * Another no-op action. Invoking it has no effect.
 */
internal object ShowPaywallPlaceholderTwo : () -> Unit {
    override fun invoke() {
    }
}
