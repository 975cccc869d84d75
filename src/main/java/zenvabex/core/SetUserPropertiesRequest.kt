package zenvabex.core

internal class SetUserPropertiesRequest(
    private val registerPloutos: () -> Unit
) : () -> Unit {
    override fun invoke() {
        registerPloutos.invoke()
        try {
            // Marks the paywall ready before running one queued paywall request, if any.
            ZenvaBex.isPaywallReady = true
            ZenvaBex.paywallRequests.pop().invoke()
        } catch (e: Exception) {
            // No queued paywall request to run
        }
    }
}
