/*
 * Wraps a page reply as a success flag, non-null error code and message, and an optional Data
 * payload. Data nests a list of PageProduct entries, each carrying a PageProductOffer. All nested
 * classes are Serializable.
 */
package zenvabex.core.models

import java.io.Serializable

data class PageResponse(
    val success: Boolean,
    val errorCode: String,
    val errorMessage: String,
    val data: Data?
) : Serializable {

    /**
     * The bundle URL, bundle data and CDN base are each nullable. The products list itself is not.
     */
    data class Data(
        val testPageId: Int,
        val showPage: Boolean,
        val pageBundleUrl: String?,
        val pageBundleData: String?,
        val cdnBaseUrl: String?,
        val onClose: OnCloseProduct?,
        val products: List<PageProduct>,
        val viewData: ViewHistoryResponse?
    ) : Serializable {

        /**
         * Price and priceText are required here, unlike the nullable copies inside offer.
         */
        data class PageProduct (
            val id: Int,
            val code: String,
            val provider: String?,
            val price: Double,
            val priceText: String,
            val offer: PageProductOffer,
            val duration: Int?,
            val type: Int?,
            val countryCode: String?
        ) : Serializable
    }
}
