package zenvabex.core

internal object EmptySkuErrorListener : (String, String?) -> Unit {
    override fun invoke(skuList: String, purchasedType: String?) {
    }
}
