package zenvabex.core

internal object EmptySkuErrorListener : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
    }
}
