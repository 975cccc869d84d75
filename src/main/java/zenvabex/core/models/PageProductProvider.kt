package zenvabex.core.models

/**
 * Who sells a page product: the store's billing (GIAP) or the Zotlo web checkout.
 */
enum class PageProductProvider(val productType: String) {
    GIAP("giap"),
    ZOTLO("zotlo")
}
