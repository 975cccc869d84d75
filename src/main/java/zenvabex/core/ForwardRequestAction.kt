package zenvabex.core

/**
 * Wraps a request as a callback, and each invocation runs it again.
 */
internal class ForwardRequestAction(
    private val request: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        request.invoke()
    }
}
