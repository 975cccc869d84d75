package zenvabex.core

internal object ShowPaywallSwitch : () -> Unit {
    override fun invoke() {
        ZenvaBex.showPaywall.invoke()
        // Swapping in ShowPaywallNoop means repeat calls do nothing.
        ZenvaBex.showPaywall = ShowPaywallNoop
    }
}
