package zenvabex.core

/**
 * Runs the wrapped success callback each time it is invoked.
 */
internal class SuccessForwarder(
    private val successFunc: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        successFunc.invoke()
    }
}
