/*
 * Retrofit interface that posts a product request as the body to the form-URL endpoint, suspending
 * until the response arrives.
 */
package manager.zotlo.service

import manager.zotlo.models.ZotloProductRequest
import manager.zotlo.models.ZotloPurchaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ZotloService {
    @POST("api/zotlo/create-form-url")
    suspend fun startPurchaseFlow(@Body request: ZotloProductRequest): Response<ZotloPurchaseResponse>
}
