package zenvabex.core

/**
 * Default restore callback that does nothing when invoked.
 */
internal object EmptyRestoreAction : () -> Unit {
    override fun invoke() {
    }
}
