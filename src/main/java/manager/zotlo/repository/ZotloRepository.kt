/*
 * Passes a product request straight to the Retrofit service and returns the raw HTTP response
 * unchanged.
 */
package manager.zotlo.repository

import manager.zotlo.models.ZotloProductRequest
import manager.zotlo.models.ZotloPurchaseResponse
import manager.zotlo.service.ZotloService
import retrofit2.Response

class ZotloRepository(val zotloService: ZotloService) {

    suspend fun startPurchaseFlow(request: ZotloProductRequest): Response<ZotloPurchaseResponse> {
        return zotloService.startPurchaseFlow(request)
    }
}
