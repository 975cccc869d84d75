package zenvabex.core

/**
 * Installed by ShowPaywallSwitch so later show requests do nothing.
 */
internal object ShowPaywallNoop : () -> Unit {
    override fun invoke() {
    }
}
