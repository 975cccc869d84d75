package zenvabex.core

internal object InitErrorHandler : (String) -> Unit {
    override fun invoke(it: String) {
        // Event code 10201 is reported before the error callback runs.
        ZenvaBex.zenvaBexEventListener.invoke("10201")
        ZenvaBex.onZenvaBexErrorFunc.invoke(it)
    }
}
