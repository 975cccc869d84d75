package zenvabex.core

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.android.billingclient.api.SkuDetails
import zenvabex.core.models.PageProductProvider
import zenvabex.core.models.PageResponse
import zenvabex.core.models.ReactPageProduct
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Upper bounds are exclusive, so density 1.5 gives "xhdpi" and 3.0 gives "xxxhdpi".
 */
internal fun getDpi(activity: Activity): String {
    val density = activity.resources.displayMetrics.density
    return when {
        density < 0.75 -> "ldpi"
        density < 1 -> "mdpi"
        density < 1.5 -> "hdpi"
        density < 2 -> "xhdpi"
        density < 3 -> "xxhdpi"
        else -> "xxxhdpi"
    }
}

/**
 * True only for a device that is not low-RAM, has at least 4 cores and has a memory class of at
 * least 128 MB.
 */
internal fun getHighPerformingDevice(context: Activity): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val isLowRamDevice = activityManager.isLowRamDevice
    if (isLowRamDevice) return false
    val numCores = Runtime.getRuntime().availableProcessors()
    if (numCores < 4) return false
    val memClass = activityManager.memoryClass
    return memClass >= 128
}

/**
 * The e() value is divided by 1,000,000 and rounded up to two decimals: 4990000 gives "4.99",
 * 1234567 gives "1.24".
 */
fun mapPageProduct(skus: List<SkuDetails?>?): List<ReactPageProduct>? {
    return skus?.map { skuDetail ->
        ReactPageProduct(
            skuDetail?.d(),
            skuDetail?.let { BigDecimal(skuDetail.e()) }
                ?.divide(BigDecimal(1000000), 2, RoundingMode.UP)
                ?.toPlainString(),
            skuDetail?.h(),
            null,
            skuDetail?.g()
        )
    }
}

/**
 * Only ZOTLO products are kept, and their currency is left empty.
 */
fun mapZotloPageProduct(pageProduct: List<PageResponse.Data.PageProduct>): List<ReactPageProduct> {
    return pageProduct.filter { it.provider == PageProductProvider.ZOTLO.productType }
        .map { product ->
            ReactPageProduct(
                pPrice = product.priceText,
                pPriceValue = product.price.toString(),
                pPriceCurrency = "",
                pOriginalPriceText = null,
                skuDetail = product.code
            )
        }
}
