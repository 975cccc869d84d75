package zenvabex.core

/**
 * Placeholder action with no effect, for use where a callback is required.
 */
internal object EmptySetUserPropertiesAction : () -> Unit {
    override fun invoke() {
    }
}
