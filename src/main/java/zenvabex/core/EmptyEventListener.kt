package zenvabex.core

/**
 * Default event listener that ignores every event code passed in.
 */
internal object EmptyEventListener : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
