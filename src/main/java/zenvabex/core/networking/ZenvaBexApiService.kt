/*
 * Retrofit endpoints: a POST that sends a PageRequest body and returns a PageResponse, and a GET
 * that returns the settings.
 */
package zenvabex.core.networking

import zenvabex.core.models.PageRequest
import zenvabex.core.models.PageResponse
import zenvabex.core.models.ZenvaBexSettingsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ZenvaBexApiService {

    @POST("/api/page")
    fun getPage(@Body request: PageRequest): Call<PageResponse>

    @GET("/api/settings")
    fun getSettings(): Call<ZenvaBexSettingsResponse>

}
