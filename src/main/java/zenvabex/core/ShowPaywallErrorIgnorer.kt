package zenvabex.core

/**
 * Error callback that discards the error string it receives.
 */
internal object ShowPaywallErrorIgnorer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
